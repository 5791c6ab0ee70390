/*
 * Stores one calculated age as a Room row. The row holds the result screen's figures (age parts,
 * totals, countdown to the next birthday, the coming birthdays' weekdays, years and ages) along
 * with the event type, the optional reminder and the dates that produced them. Room reads and
 * writes the public fields directly. When it builds rows it reads back, it uses the constructor,
 * whose parameter names match the field names.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved age, a row of the table User in AppDatabase. The figures are those of the result
 * screen at the time of saving.
 * Fields follow the table's column order; the constructor takes them in the order the code passes
 * them (reminder hour and minute before the dates, reminder day, month and year after).
 */
@Entity(tableName = "User")
public class SavedAge {
    /** The save time, "HH:mm:ss"; it identifies the row for update and delete. */
    @PrimaryKey
    @NonNull
    public String time;
    @ColumnInfo(name = "username")
    public String name;
    /** The age in years, months and days. */
    public int years;
    public int months;
    public int days;
    /** The age in total months, weeks, days, hours and minutes. */
    @ColumnInfo(name = "total_months")
    public int totalMonths;
    @ColumnInfo(name = "total_weeks")
    public int totalWeeks;
    @ColumnInfo(name = "total_days")
    public int totalDays;
    @ColumnInfo(name = "total_hours")
    public int totalHours;
    /**
     * An int holds these totals easily: thirty years is about 10,957 days, 262,968 hours and 15.8
     * million minutes, far below the int limit of about 2.1 billion.
     */
    @ColumnInfo(name = "total_minutes")
    public int totalMinutes;
    /** Months and days left until the next birthday. */
    @ColumnInfo(name = "up_months")
    public int upMonths;
    @ColumnInfo(name = "up_days")
    public int upDays;
    @ColumnInfo(name = "week_day")
    public String weekDay;
    /** Weekday names of the coming birthdays. */
    public String day2022;
    public String day2023;
    public String day2024;
    public String day2025;
    public String day2026;
    public String day2027;
    /** The age at the next birthday, then at the four after it. */
    @ColumnInfo(name = "ageyear2023")
    public int age;
    public int ageyear2024;
    public int ageyear2025;
    public int ageyear2026;
    public int ageyear2027;
    /** The year of the next birthday, then of the four after it. */
    @ColumnInfo(name = "newYear")
    public int year;
    public int year2024;
    public int year2025;
    public int year2026;
    public int year2027;
    public int age5years;
    public int age10years;
    /** The event type's text: birthday, anniversary or others. */
    public String event;
    /** The reminder's date "dd-MM-yyyy", or null without a reminder. */
    @ColumnInfo(name = "reminder_date")
    public String reminderDate;
    /**
     * The reminder parts are plain ints, so a row without a reminder still stores numbers in them,
     * namely whatever the caller passed.
     */
    @ColumnInfo(name = "reminder_year")
    public int reminderYear;
    @ColumnInfo(name = "reminder_month")
    public int reminderMonth;
    @ColumnInfo(name = "reminder_day")
    public int reminderDay;
    @ColumnInfo(name = "reminder_hour")
    public int reminderHour;
    @ColumnInfo(name = "reminder_minute")
    public int reminderMinute;
    /**
     * The date strings use fixed day-first patterns, so comparing or sorting them as text does not
     * follow date order; for example "02-01-2000" sorts before "15-12-1990".
     */
    @ColumnInfo(name = "current_date")
    public String currentDate;
    /** The birth date, "dd-MM-yyyy". */
    @ColumnInfo(name = "birth_date")
    public String birthdate;
    /** The next birthday, "dd/MM/yyyy HH:mm:ss": the countdown's target. */
    @ColumnInfo(name = "next_birthday")
    public String nextBirthday;
    /** The birth month, 1 to 12. */
    @ColumnInfo(name = "pick_month")
    public int pickMonth;
    @ColumnInfo(name = "born_day")
    public String bornDay;

    /**
     * Room matches these parameters to fields by name, so their order binds only direct callers.
     * Most parameters are int or String, so a swapped pair such as reminderDay and reminderHour
     * compiles and stores each value under the other's column.
     */
    public SavedAge(@NonNull String time, String name, int years, int months, int days, int totalMonths,
            int totalWeeks, int totalDays, int totalHours, int totalMinutes, int upMonths, int upDays,
            String weekDay, String day2022, String day2023, String day2024, String day2025, String day2026,
            String day2027, int age, int ageyear2024, int ageyear2025, int ageyear2026, int ageyear2027,
            int year, int year2024, int year2025, int year2026, int year2027, int age5years, int age10years,
            String event, String reminderDate, int reminderHour, int reminderMinute, String currentDate,
            String birthdate, int reminderDay, int reminderMonth, int reminderYear, String nextBirthday,
            int pickMonth, String bornDay) {
        this.time = time;
        this.name = name;
        this.years = years;
        this.months = months;
        this.days = days;
        this.totalMonths = totalMonths;
        this.totalWeeks = totalWeeks;
        this.totalDays = totalDays;
        this.totalHours = totalHours;
        this.totalMinutes = totalMinutes;
        this.upMonths = upMonths;
        this.upDays = upDays;
        this.weekDay = weekDay;
        this.day2022 = day2022;
        this.day2023 = day2023;
        this.day2024 = day2024;
        this.day2025 = day2025;
        this.day2026 = day2026;
        this.day2027 = day2027;
        this.age = age;
        this.ageyear2024 = ageyear2024;
        this.ageyear2025 = ageyear2025;
        this.ageyear2026 = ageyear2026;
        this.ageyear2027 = ageyear2027;
        this.year = year;
        this.year2024 = year2024;
        this.year2025 = year2025;
        this.year2026 = year2026;
        this.year2027 = year2027;
        this.age5years = age5years;
        this.age10years = age10years;
        this.event = event;
        this.reminderDate = reminderDate;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
        this.currentDate = currentDate;
        this.birthdate = birthdate;
        this.reminderDay = reminderDay;
        this.reminderMonth = reminderMonth;
        this.reminderYear = reminderYear;
        this.nextBirthday = nextBirthday;
        this.pickMonth = pickMonth;
        this.bornDay = bornDay;
    }
}
