/*
 * Receives dates chosen in the working days pickers and writes them into the activity, as the
 * start date when type is 0 and as the end date otherwise. For each pick it stores the 1-based
 * month and a dd/MM/yyyy string, then fills the day, month-name and year labels. The calculate
 * button in the click listener relies on the day label no longer holding its placeholder. No
 * calculation is triggered here; the stored strings and months are left for later code to read.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class WorkingDaysDateSetListener implements DatePickerDialog.OnDateSetListener {
    // 0 handles the start date, any other value the end date.
    public final int type;
    /**
     * Activity whose start or end fields are overwritten on each pick; earlier values are
     * replaced, never merged.
     */
    public final WorkingDaysActivity activity;

    /**
     * A type other than 0 is not rejected; it simply selects the end-date branch.
     */
    public WorkingDaysDateSetListener(final WorkingDaysActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Called by the dialog after the user confirms a date; each call rewrites every start or end
     * field, so picking again just replaces the earlier date.
     */
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth) {
        // DatePicker passes a 0-based month, so month runs from 1 to 12. For example, monthOfYear = 0 gives
        // 1, which the switches below and startMonth/endMonth use.
        final int type = this.type, month = monthOfYear + 1;
        switch (type) {
            case 0:
                // Stored as 1 to 12, unlike monthOfYear, so code reading startMonth must not add
                // one again.
                activity.startMonth = month;
                // Date counts years from 1900 and months from 0, so the year is shifted and monthOfYear is
                // passed unchanged. The pattern zero-pads the result: day 5 with month index 2
                // gives "05/03/" followed by the year.
                activity.startDateString = new SimpleDateFormat("dd/MM/yyyy").format(new Date(year - 1900, monthOfYear, dayOfMonth));
                // The label shows the day without padding, so day 5 reads "5" while
                // startDateString holds "05".
                activity.startDayText.setText(String.valueOf(dayOfMonth));
                // Maps each month 1 to 12 to its resource name. There is no default branch, but
                // DatePicker month indices 0 to 11 always land in range after the shift.
                switch (month) {
                    case 1: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jan)); break;
                    case 2: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.feb)); break;
                    case 3: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mar)); break;
                    case 4: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.apr)); break;
                    case 5: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mayyy)); break;
                    case 6: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jun)); break;
                    case 7: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jul)); break;
                    case 8: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.aug)); break;
                    case 9: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.sep)); break;
                    case 10: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.oct)); break;
                    case 11: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.nov)); break;
                    case 12: activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.dec)); break;
                }
                // The year label gets the unformatted year number, with no padding or separators.
                activity.startYearText.setText(String.valueOf(year));
                break;
            default:
                // Mirrors the start branch field by field, writing endMonth, endDateString and the
                // end labels instead; both branches must be kept in step when either changes.
                activity.endMonth = month;
                // The Date is built in local time and SimpleDateFormat uses the default time zone,
                // so the formatted day matches the picked day.
                activity.endDateString = new SimpleDateFormat("dd/MM/yyyy").format(new Date(year - 1900, monthOfYear, dayOfMonth));
                activity.endDayText.setText(String.valueOf(dayOfMonth));
                // Same month-to-resource table as the start branch, applied to the end month
                // label.
                switch (month) {
                    case 1: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jan)); break;
                    case 2: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.feb)); break;
                    case 3: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mar)); break;
                    case 4: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.apr)); break;
                    case 5: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mayyy)); break;
                    case 6: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jun)); break;
                    case 7: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.jul)); break;
                    case 8: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.aug)); break;
                    case 9: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.sep)); break;
                    case 10: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.oct)); break;
                    case 11: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.nov)); break;
                    case 12: activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.dec)); break;
                }
                activity.endYearText.setText(String.valueOf(year));
                break;
        }
    }
}
