/*
 * Lets the user pick a start and end date and tick weekdays, keeping in workingDays a running sum
 * of how many of each ticked weekday fall in that range. onCreate inflates the view binding,
 * caches its views in public fields, starts an ad load, bumps a launch counter in shared
 * preferences and attaches indexed WorkingDaysClickListener objects to the date rows and buttons.
 * Each tick or untick goes through onCheckboxClicked, which refuses a tick until both day fields
 * have left their "DD" placeholder and then calls one of seven count methods. Those methods share
 * startDateString, endDateString, startDate and endDate, and each writes its own weekday counter.
 */
package com.pelreria.agecalculator.activities.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.databinding.ActivityWorkingDaysBinding;

import app.ads.AdRequestConfig;

import app.ads.WorkingDaysClickListener;
import app.ads.WorkingDaysDateSetListener;

import app.ads2.AdLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.billing.BillingManager;

import app.util.Analytics;

/**
 * Fields are public and the listeners are handed this instance, so views, dates and counters are
 * reachable from those classes as well as from the methods here.
 */
public class WorkingDaysActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public TextView mondayText, tuesdayText, wednesdayText, thursdayText, fridayText, saturdayText, sundayText;
    public String language;
    /**
     * Built in onCreate with index 0 for the start date and 1 for the end date; they are kept in
     * these fields rather than attached to a view.
     */
    public WorkingDaysDateSetListener startDateListener, endDateListener;
    public LinearLayout startDateLayout, endDateLayout;
    public TextView startDayText, startMonthText, startYearText, endDayText, endMonthText, endYearText;
    public EditText holidaysInput;
    public CheckBox fridayCheckBox, saturdayCheckBox, sundayCheckBox, mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, thursdayCheckBox;
    public TextView totalDaysText, workingDaysText, nonWorkingDaysText;
    public int currentYear, currentMonth, currentDay;
    public int startMonth, endMonth;
    /**
     * Overwritten by every count method each time it parses the two date strings.
     */
    public Date startDate, endDate;
    /**
     * Each weekday counter is set to zero by its own count method before counting, so it always
     * holds the result for the range at its last call. In this class workingDays changes only in
     * onCheckboxClicked, by adding or subtracting one of these counters.
     */
    public int fridayCount, saturdayCount, sundayCount, mondayCount, tuesdayCount, wednesdayCount, thursdayCount, workingDays;
    public int totalDays, nonWorkingDays, holidays, daysBetween;
    /**
     * Replaced in onCreate by the stored count plus one, so this initial value only matters before
     * onCreate runs.
     */
    public int launchCount = 1;
    /**
     * Must hold dd/MM/yyyy text before any count method runs, since each one parses both strings
     * with that pattern.
     */
    public String startDateString, endDateString;
    public ScrollView workingMainScroll;
    public String[] adUnitIds;
    public ActivityWorkingDaysBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before any binding view is
        // read further down.
        binding = ActivityWorkingDaysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Keeps the soft keyboard hidden when the window first gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Read once here; only the right-to-left check below uses it in this class.
        language = Locale.getDefault().getLanguage();
        adUnitIds = new String[1];

        try {
            adUnitIds[0] = "ca-app-pub-0000000000000000/0000000000";

        } catch (NullPointerException ignored) {
            adUnitIds[0] = "ca-app-pub-0000000000000000/0000000000";
        }

        // Loading starts before the premium check, so it runs for every user; the id array and the
        // config are handed to AdLoader as they are.
        AdLoader adLoader = new AdLoader(this, adUnitIds, new AdRequestConfig(11));
        adLoader.load();

        // Premium users get the relPro row removed from layout; onResume repeats the same check.
        if (BillingManager.isPremiumUser()) {
            binding.relPro.setVisibility(View.GONE);
        }

        // Mirror the back arrow for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            // A scale of -1 mirrors the arrow horizontally. The language check runs only in
            // onCreate, so a language change takes effect when the activity is created again.
            binding.icBackArrow.setScaleX(-1);
        }

        // The binding views are copied into short-named public fields so the count methods,
        // onCheckboxClicked and code holding this activity can use them.
        workingMainScroll = binding.workingScroll;
        startDateLayout = binding.startDate;
        endDateLayout = binding.endDate;
        holidaysInput = binding.holidays;
        startDayText = binding.startDay;
        startMonthText = binding.startMonth;
        startYearText = binding.startYear;
        endDayText = binding.endDay;
        endMonthText = binding.endMonth;
        endYearText = binding.endYear;
        mondayCheckBox = binding.mon;
        tuesdayCheckBox = binding.tue;
        wednesdayCheckBox = binding.wed;
        thursdayCheckBox = binding.thu;
        fridayCheckBox = binding.fri;
        saturdayCheckBox = binding.sat;
        sundayCheckBox = binding.sun;
        totalDaysText = binding.tDays;
        workingDaysText = binding.wDays;
        nonWorkingDaysText = binding.nwDays;
        mondayText = binding.monday;
        tuesdayText = binding.tuesday;
        wednesdayText = binding.wednesday;
        thursdayText = binding.thursday;
        fridayText = binding.friday;
        saturdayText = binding.saturday;
        sundayText = binding.sunday;


        // Today's date is split into year, zero-based month and day; Calendar.MONTH counts from 0,
        // so March is stored as 2.
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // Launch counter: a stored value of 4 becomes 5 and is written back asynchronously by
        // apply; on first run the default 0 yields 1.
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        launchCount = preferences.getInt("count", 0) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("count", launchCount);
        editor.apply();

        // One click listener class serves every control, told apart by index: 0 start date row, 1
        // end date row, 2 calculate, 3 clear, 4 back arrow row, 5 relPro.
        startDateLayout.setOnClickListener(new WorkingDaysClickListener(this, 0));
        startDateListener = new WorkingDaysDateSetListener(this, 0);
        endDateLayout.setOnClickListener(new WorkingDaysClickListener(this, 1));
        endDateListener = new WorkingDaysDateSetListener(this, 1);
        binding.btnCalculate.setOnClickListener(new WorkingDaysClickListener(this, 2));
        binding.btnClear.setOnClickListener(new WorkingDaysClickListener(this, 3));
        binding.relBackArrow.setOnClickListener(new WorkingDaysClickListener(this, 4));
        binding.relPro.setOnClickListener(new WorkingDaysClickListener(this, 5));
    }

    /**
     * Repeats the premium check on each resume, so relPro is hidden if the status changed while
     * the activity was in the background; nothing here ever shows the row again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (BillingManager.isPremiumUser()) {
            binding.relPro.setVisibility(View.GONE);
        }
    }

    // Counts the Fridays from the start date up to, but not including, the end date
    public final void countFridays() {
        // Both shared date strings are parsed afresh on every call and stored in startDate and
        // endDate; the parsed times fall at midnight in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        // Reset first so that repeated calls give the count for the current range instead of
        // adding to an old total.
        fridayCount = 0;

        // The walk steps one day at a time until the first Friday, then a week at a time, so it
        // takes at most six single steps plus one per Friday. Example: with the end ten days after
        // a Wednesday start, it visits day 0, day 1, day 2 (Friday, count 1, jump to 9), day 9
        // (Friday, count 2, jump to 16), then stops because 16 is not before 10; result 2. An end
        // on or before the start gives 0.
        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                fridayCount++;
                // Adding to DAY_OF_MONTH rolls over month and year ends, so a week jump near the
                // end of a month lands correctly in the next month.
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);

            }
        }
    }

    /**
     * Same walk as countFridays but matching Saturday and writing saturdayCount; the end date is
     * likewise excluded.
     */
    public final void countSaturdays() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        saturdayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                saturdayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

    }

    /**
     * Same walk for Sundays. DAY_OF_WEEK values are fixed constants, so the locale's first day of
     * the week does not affect which days match.
     */
    public final void countSundays() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        sundayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                sundayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

    }

    /**
     * Same walk for Mondays, writing mondayCount from the current date strings.
     */
    public final void countMondays() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        mondayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                mondayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }
    }

    /**
     * Same walk for Tuesdays, writing tuesdayCount; a range shorter than a week holds 0 or 1
     * Tuesday.
     */
    public final void countTuesdays() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        tuesdayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                tuesdayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

    }

    /**
     * Same walk for Wednesdays, writing wednesdayCount.
     */
    public final void countWednesdays() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        wednesdayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                wednesdayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

    }

    /**
     * Same walk for Thursdays, writing thursdayCount.
     */
    public final void countThursdays() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        thursdayCount = 0;

        while (startCalendar.before(endCalendar)) {
            if (startCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                thursdayCount++;
                startCalendar.add(Calendar.DAY_OF_MONTH, 7);
            } else {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

    }

    /**
     * Logs the back event under the given name, then closes the activity with finish() without
     * calling super.
     */
    @Override
    public final void onBackPressed() {
        Analytics.logEvent(WorkingDaysActivity.this, "workngdays_bck_Click");
        finish();
    }

    // "DD" in the day fields means no date has been picked yet
    public void onCheckboxClicked(View view) {
        // The cast assumes only the seven weekday boxes call this method; isChecked already
        // reports the state after the click.
        boolean checked = ((CheckBox) view).isChecked();


        // Every case follows one pattern: a tick adds that weekday's count to workingDays only
        // once both dates are picked, otherwise it clears the box and shows a toast naming the
        // missing date, start date first; an untick recomputes the count and subtracts it.
        switch (view.getId()) {
            case R.id.fri:
                // Example: for a range holding 2 Mondays and 2 Fridays, ticking Monday then Friday
                // takes workingDays from 0 to 2 and then to 4; unticking Friday brings it back to
                // 2.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        // Clearing the box keeps the ticks in step with workingDays, which this
                        // path leaves unchanged.
                        fridayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    } else if (endDayText.getText().toString().equals("DD")) {
                        fridayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    } else {
                        countFridays();
                        workingDays = workingDays + fridayCount;
                    }
                } else {
                    // The untick path skips the placeholder check, so both strings must still
                    // parse. The amount removed is recomputed from the current strings and matches
                    // what was added only if the dates have not changed since the tick.
                    countFridays();
                    workingDays = workingDays - fridayCount;
                }

                break;
            case R.id.mon:
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        // Here the toast comes before the box is cleared; the order has no effect
                        // on workingDays.
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                        mondayCheckBox.setChecked(false);
                    } else if (endDayText.getText().toString().equals("DD")) {
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                        mondayCheckBox.setChecked(false);
                    } else {
                        countMondays();
                        workingDays = workingDays + mondayCount;
                    }
                } else {
                    countMondays();
                    workingDays = workingDays - mondayCount;
                }
                break;
            case R.id.sat:
                // Saturday follows the Friday pattern, using countSaturdays and saturdayCount.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        saturdayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    } else if (endDayText.getText().toString().equals("DD")) {
                        saturdayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    } else {
                        countSaturdays();
                        workingDays = workingDays + saturdayCount;
                    }
                } else {
                    countSaturdays();
                    workingDays = workingDays - saturdayCount;
                }
                break;

            case R.id.sun:
                // Sunday follows the same pattern with countSundays; ticking both Saturday and
                // Sunday sums the weekend days of the range.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        sundayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    } else if (endDayText.getText().toString().equals("DD")) {
                        sundayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    } else {
                        countSundays();
                        workingDays = workingDays + sundayCount;
                    }
                } else {
                    countSundays();
                    workingDays = workingDays - sundayCount;
                }
                break;

            case R.id.tue:
                // Tuesday follows the same pattern, with the toast again shown before the box is
                // cleared.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                        tuesdayCheckBox.setChecked(false);
                    } else if (endDayText.getText().toString().equals("DD")) {
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                        tuesdayCheckBox.setChecked(false);
                    } else {
                        countTuesdays();
                        workingDays = workingDays + tuesdayCount;
                    }
                } else {
                    countTuesdays();
                    workingDays = workingDays - tuesdayCount;
                }
                break;
            case R.id.wed:
                // Wednesday follows the same pattern, using countWednesdays and wednesdayCount.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                        wednesdayCheckBox.setChecked(false);
                    } else if (endDayText.getText().toString().equals("DD")) {
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                        wednesdayCheckBox.setChecked(false);
                    } else {
                        countWednesdays();
                        workingDays = workingDays + wednesdayCount;
                    }
                } else {
                    countWednesdays();
                    workingDays = workingDays - wednesdayCount;
                }
                break;
            case R.id.thu:
                // Thursday follows the same pattern; after all seven boxes are ticked, workingDays
                // equals the number of days from the start date up to, but not including, the end
                // date.
                if (checked) {
                    if (startDayText.getText().toString().equals("DD")) {
                        thursdayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    } else if (endDayText.getText().toString().equals("DD")) {
                        thursdayCheckBox.setChecked(false);
                        Toast.makeText(WorkingDaysActivity.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    } else {
                        countThursdays();
                        workingDays = workingDays + thursdayCount;
                    }
                } else {
                    countThursdays();
                    workingDays = workingDays - thursdayCount;
                }
                break;
        }
    }
}
