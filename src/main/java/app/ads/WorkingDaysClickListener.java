/*
 * Handles taps on the working days screen, with one listener per button chosen by the action code
 * given at construction. Codes 0 and 1 open a date picker. The picked date reaches the activity's
 * start or end date listener later, and if that date was already filled the whole form is reset.
 * Code 2 checks that both day labels have left their placeholder, then logs the tap and hands the
 * calculation to the ad loader. Code 3 clears the form, code 4 goes back, and every other code
 * opens the subscription screen. All state read or changed lives in the activity's public views
 * and fields.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.ads2.AdLoader2;
import app.util.Analytics;
import app.dispatch.ActionDispatcher;

public final class WorkingDaysClickListener implements View.OnClickListener {
    // Selects which button of the working days screen this listener handles.
    public final int action;
    /**
     * Screen whose public views, date listeners, current date fields and counters every branch
     * reads or writes; the listener keeps no state of its own.
     */
    public final WorkingDaysActivity activity;

    /**
     * Nothing is validated here: an action outside 0 to 4 is accepted and later falls to the
     * default branch, which opens the subscription screen.
     */
    public WorkingDaysClickListener(final WorkingDaysActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Branches only on the action stored at construction, so the clicked view is ignored and one
     * listener instance always performs the same step.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 4:
                // Leaves the screen exactly as the system back key would, with no logging or
                // reset.
                activity.onBackPressed();
                break;
            case 2:
                // Only the day labels are checked, against the literal "DD": once a picker sets a
                // day, the label holds the day number, so both dates must have been picked. Start
                // is tested first, so with both missing only the start-date message appears.
                if ((activity.startDayText.getText().toString()).equals("DD")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                } else if ((activity.endDayText.getText().toString()).equals("DD")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                } else {
                    Analytics.logEvent(activity, "workngdays_calculate_Click");
                    // The calculation is not run here; it is wrapped in an ActionDispatcher built
                    // with code 4 and this activity, and passed with the activity to the ad
                    // loader's showLoadingAndLoad.
                    AdLoader2.getInstance().showLoadingAndLoad(activity, new ActionDispatcher(4, activity));
                }
                break;
            case 0:
                // Every picker opening is logged, even when the user then dismisses the dialog
                // without choosing a date.
                Analytics.logEvent(activity, "workngdays_strt_dte_Click");
                // The picker always opens at the activity's current date fields, not at a
                // previously chosen start date. The picked date arrives through startDateListener.
                final DatePickerDialog startDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        activity.startDateListener, activity.currentYear, activity.currentMonth,
                        activity.currentDay);
                // Makes the dialog window's own background transparent so only the themed picker
                // content is drawn.
                startDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                startDialog.show();
                // A start date was already chosen: reset the whole form.
                if (!(activity.startDayText.getText().toString()).equals(activity.getApplicationContext().getResources().getString(R.string.dd))) {
                    activity.startDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                    activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                    activity.startYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                    activity.endDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                    activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                    activity.endYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                    activity.mondayCheckBox.setChecked(false); activity.tuesdayCheckBox.setChecked(false); activity.wednesdayCheckBox.setChecked(false); activity.thursdayCheckBox.setChecked(false); activity.fridayCheckBox.setChecked(false); activity.saturdayCheckBox.setChecked(false); activity.sundayCheckBox.setChecked(false);
                    // totalDays and workingDays are zeroed together with the labels, so the
                    // stored counts and the shown "0" values agree.
                    activity.holidaysInput.setText(""); activity.totalDaysText.setText("0"); activity.workingDaysText.setText("0"); activity.nonWorkingDaysText.setText("0"); activity.mondayText.setText("0"); activity.tuesdayText.setText("0"); activity.wednesdayText.setText("0"); activity.thursdayText.setText("0"); activity.fridayText.setText("0"); activity.saturdayText.setText("0"); activity.sundayText.setText("0"); activity.totalDays = 0; activity.workingDays = 0;
                }
                break;
            case 1:
                Analytics.logEvent(activity, "workngdays_end_dte_Click");
                // The picker opens at the current date fields, and the picked date arrives through
                // endDateListener.
                final DatePickerDialog endDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, activity.endDateListener,
                        activity.currentYear, activity.currentMonth, activity.currentDay);
                endDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                endDialog.show();
                // An end date was already chosen: reset the whole form.
                if (!(activity.endDayText.getText().toString()).equals(activity.getApplicationContext().getResources().getString(R.string.dd))) {
                    activity.startDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                    activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                    activity.startYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                    activity.endDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                    activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                    activity.endYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                    activity.mondayCheckBox.setChecked(false); activity.tuesdayCheckBox.setChecked(false); activity.wednesdayCheckBox.setChecked(false); activity.thursdayCheckBox.setChecked(false); activity.fridayCheckBox.setChecked(false); activity.saturdayCheckBox.setChecked(false); activity.sundayCheckBox.setChecked(false);
                    activity.holidaysInput.setText(""); activity.totalDaysText.setText("0"); activity.workingDaysText.setText("0"); activity.nonWorkingDaysText.setText("0"); activity.mondayText.setText("0"); activity.tuesdayText.setText("0"); activity.wednesdayText.setText("0"); activity.thursdayText.setText("0"); activity.fridayText.setText("0"); activity.saturdayText.setText("0"); activity.sundayText.setText("0"); activity.totalDays = 0; activity.workingDays = 0;
                }
                break;
            case 3:
                // Clear logs its own event and then performs the same reset as the pickers, but
                // unconditionally and without opening any dialog.
                Analytics.logEvent(activity, "workngdays_clear_Click");
                activity.startDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                activity.startMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                activity.startYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                activity.endDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                activity.endMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                activity.endYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                activity.holidaysInput.setText("");
                activity.mondayCheckBox.setChecked(false);
                activity.tuesdayCheckBox.setChecked(false); activity.wednesdayCheckBox.setChecked(false);
                activity.thursdayCheckBox.setChecked(false); activity.fridayCheckBox.setChecked(false); activity.saturdayCheckBox.setChecked(false); activity.sundayCheckBox.setChecked(false);
                activity.totalDaysText.setText("0"); activity.workingDaysText.setText("0"); activity.nonWorkingDaysText.setText("0"); activity.mondayText.setText("0"); activity.tuesdayText.setText("0"); activity.wednesdayText.setText("0"); activity.thursdayText.setText("0"); activity.fridayText.setText("0"); activity.saturdayText.setText("0"); activity.sundayText.setText("0"); activity.totalDays = 0; activity.workingDays = 0;
                break;
            default:
                // Reached by any action other than 0 to 4; it starts the subscription screen
                // without finishing this activity, so going back from there returns here.
                Analytics.logEvent(activity, "workngdays_purchse_Click");
                final Intent purchaseIntent = new Intent(activity, SubscriptionActivity.class);
                activity.startActivity(purchaseIntent);
                break;
        }
    }
}
