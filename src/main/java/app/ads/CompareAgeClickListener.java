/*
 * Handles every click on the age-comparison screen with one listener class, choosing the action by
 * the caseId fixed at construction, so each view needs its own instance. Ids 0 and 1 open date
 * pickers whose results go to the activity's firstDateListener and secondDateListener; id 2 checks
 * the inputs those pickers and the name fields fill, then passes an ActionDispatcher built with 3
 * to AdLoader2; id 3 clears them again. All state read or written lives in public fields of the
 * CompareAgeActivity, which this class reaches into directly.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.ads2.AdLoader2;
import app.util.Analytics;
import app.dispatch.ActionDispatcher;

public final class CompareAgeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; ids 0 to 6 have their own cases and any other value falls to
     * default.
     */
    private final int caseId;
    private final CompareAgeActivity activity;

    public CompareAgeClickListener(CompareAgeActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        switch (i) {
            case 0: {
                //open first Datepicker
                Analytics.logEvent(activity, "compreage_brtdate_lick");
                // The picker opens on the activity's currentYear, currentMonth and currentDay;
                // DatePickerDialog reads the month as zero-based, and the chosen date is delivered
                // to firstDateListener, not returned here.
                Dialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        activity.firstDateListener, activity.currentYear, activity.currentMonth, activity.currentDay);
                // Fully transparent, so the dialog window draws no background of its
                // own.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }

            case 1: {
                //open Datepicker
                Analytics.logEvent(activity, "compreage_scndname_Bday_Click");
                // Same dialog as case 0 but wired to secondDateListener, so the pick fills the
                // second person's fields.
                Dialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        activity.secondDateListener, activity.currentYear, activity.currentMonth, activity.currentDay);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }

            case 2:
                //calculation
                String firstName = activity.firstNameInput.getText().toString();
                String secondName = activity.secondNameInput.getText().toString();
                String firstDay = activity.firstDayText.getText().toString();
                String secondDay = activity.secondDayText.getText().toString();

                // Checks run in screen order (first name, first date, second name, second date)
                // and only the first one that fails shows a toast; for a date, only the day text
                // is tested, and while it still reads "DD" the date counts as unset, with month
                // and year texts never checked.
                if (firstName.isEmpty()) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.pleaseEnterFirstName),
                            Toast.LENGTH_SHORT).show();
                } else if (firstDay.equals("DD")) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.pleaseSelect1stDate),
                            Toast.LENGTH_SHORT).show();
                } else if (secondName.isEmpty()) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.pleaseEnterSecondName),
                            Toast.LENGTH_SHORT).show();
                } else if (secondDay.equals("DD")) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.pleaseSelect2ndDate),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Analytics.logEvent(activity, "compreage_calcu_Click");
                    // With all four inputs present, the work is handed to AdLoader2 with an
                    // ActionDispatcher built with 3 and the activity; no result is computed in
                    // this listener.
                    AdLoader2.getInstance().showLoadingAndLoad(activity, new ActionDispatcher(3, activity));
                }
                break;

            // Names are cleared, the six date texts go back to the dd, mm and yyyy placeholder
            // strings and the result card is hidden; the activity's stored month, year and
            // date-string fields are not touched here.
            case 3:
                //reset inputs
                activity.firstNameInput.setText("");
                activity.secondNameInput.setText("");
                activity.firstDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                activity.firstMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                activity.firstYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                activity.secondDayText.setText(activity.getApplicationContext().getResources().getString(R.string.dd));
                activity.secondMonthText.setText(activity.getApplicationContext().getResources().getString(R.string.mm));
                activity.secondYearText.setText(activity.getApplicationContext().getResources().getString(R.string.yyyy));
                activity.binding.resultCard.setVisibility(View.GONE);
                break;

            case 4:
                //back_Click
                activity.onBackPressed();
                break;

            case 5:
                //subscriptuion click
                Analytics.logEvent(activity, "compreage_purche_Click");
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;

            case 6:
                Analytics.logEvent(activity, "compreage_fstname_Click");
                break;

            // Any id other than 0 to 6 logs the same event name as case 1 and does nothing else.
            default:
                Analytics.logEvent(activity, "compreage_scndname_Bday_Click");
                break;
        }

    }
}
