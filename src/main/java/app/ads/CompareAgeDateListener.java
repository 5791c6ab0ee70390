/*
 * Receives a date picked in a DatePickerDialog and writes it into a CompareAgeActivity, the mode
 * given at construction deciding whose fields are set: 0 fills the first person's, any other value
 * the second person's. For the chosen side it stores the month as 1 to 12 and the year, shows day,
 * month label and year in three text views, and keeps a "dd/MM/yyyy" string of the date. The two
 * branches differ only in which activity fields they write, so a change to one normally needs the
 * same change in the other.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CompareAgeDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 selects the first-date fields; every other value, not just 1, selects the second.
     */
    private final int mode;
    private final CompareAgeActivity activity;

    public CompareAgeDateListener(CompareAgeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (mode) {
            case 0: {
                // DatePicker reports the month from 0, so 0 becomes 1 for January; firstMonth
                // holds this one-based value while the Date built below still takes the zero-based
                // monthOfYear.
                int month = monthOfYear + 1;
                activity.firstMonth = month;
                activity.firstYear = year;

                // The day is shown unpadded: 5 stays "5", while firstDateString below holds "05".
                activity.firstDayText.setText(String.valueOf(dayOfMonth));

                //set month
                int selectedMonth = activity.firstMonth;
                // Maps the one-based month to its string resource label; the picker's month runs 0
                // to 11, so after the increment one of the twelve branches matches.
                if (selectedMonth == 1) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jan));
                } else if (selectedMonth == 2) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.feb));

                } else if (selectedMonth == 3) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mar));

                } else if (selectedMonth == 4) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.apr));

                } else if (selectedMonth == 5) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mayyy));

                } else if (selectedMonth == 6) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jun));

                } else if (selectedMonth == 7) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jul));
                } else if (selectedMonth == 8) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.aug));
                } else if (selectedMonth == 9) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.sep));
                } else if (selectedMonth == 10) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.oct));
                } else if (selectedMonth == 11) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.nov));
                } else if (selectedMonth == 12) {
                    activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.dec));
                }
                //set year
                activity.firstYearText.setText(String.valueOf(activity.firstYear));
                // A new formatter per call keeps no SimpleDateFormat shared between calls; it uses
                // the default locale and time zone, as does the Date built next.
                SimpleDateFormat simpleDateFormatFirst = new SimpleDateFormat("dd/MM/yyyy");
                // The deprecated Date constructor takes years since 1900 and a zero-based month,
                // so 5 March 2010 arrives as (2010, 2, 5), becomes new Date(110, 2, 5) and formats
                // as "05/03/2010".
                activity.firstDateString = simpleDateFormatFirst.format(new Date(year - 1900, monthOfYear, dayOfMonth));
            }
            break;

            // Mirror of case 0 for the second date, reached by any mode other than 0.
            default:
                // Same zero-based to one-based shift as case 0: monthOfYear 11 stores secondMonth
                // 12.
                int month = monthOfYear + 1;
                activity.secondMonth = month;
                activity.secondYear = year;

                // Shown unpadded, like the first day.
                activity.secondDayText.setText(String.valueOf(dayOfMonth));

                //set month

                int selectedMonth = activity.secondMonth;
                // Same month-to-label mapping as case 0, writing secondMonthText.
                if (selectedMonth == 1) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jan));
                } else if (selectedMonth == 2) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.feb));

                } else if (selectedMonth == 3) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mar));

                } else if (selectedMonth == 4) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.apr));

                } else if (selectedMonth == 5) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mayyy));

                } else if (selectedMonth == 6) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jun));

                } else if (selectedMonth == 7) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jul));
                } else if (selectedMonth == 8) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.aug));
                } else if (selectedMonth == 9) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.sep));
                } else if (selectedMonth == 10) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.oct));
                } else if (selectedMonth == 11) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.nov));
                } else if (selectedMonth == 12) {
                    activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.dec));
                }
//set year
                activity.secondYearText.setText(String.valueOf(activity.secondYear));
                SimpleDateFormat simpleDateFormatSecond = new SimpleDateFormat("dd/MM/yyyy");
                // Same conversion as firstDateString: 31 December 1999 gives new Date(99, 11, 31) and
                // "31/12/1999".
                activity.secondDateString = simpleDateFormatSecond.format(new Date(year - 1900, monthOfYear, dayOfMonth));
                break;
        }

    }
}
