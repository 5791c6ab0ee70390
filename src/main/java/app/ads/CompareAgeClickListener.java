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

/**
 * Each view gets its own instance; the caseId fixed at construction picks the action.
 */
public final class CompareAgeClickListener implements View.OnClickListener {

    private final int caseId;
    private final CompareAgeActivity activity;

    public CompareAgeClickListener(CompareAgeActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        CompareAgeActivity self = activity;
        switch (i) {
            case 0: {
                //open first Datepicker
                Analytics.logEvent(self, "compreage_brtdate_lick");
                // DatePickerDialog takes the month zero-based, so initialMonth must hold 0 for
                // January.
                Dialog dialog = new DatePickerDialog(self, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        self.firstDatePicker, self.currentYear, self.currentMonth, self.currentDay);
                // Fully transparent, so the dialog window draws no background of its
                // own.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }

            case 1: {
                //open Datepicker
                Analytics.logEvent(self, "compreage_scndname_Bday_Click");
                Dialog dialog = new DatePickerDialog(self, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        self.secondDatePicker, self.currentYear, self.currentMonth, self.currentDay);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }

            case 2:
                //calculation
                String firstname = self.firstNameInput.getText().toString();
                String secondName = self.secondNameInput.getText().toString();
                // A date counts as unselected only when the day text is exactly "DD".
                String dateFirst = self.firstDayText.getText().toString();
                String dateSecond = self.secondDayText.getText().toString();

                // Checks run in this order; only the first failure shows a toast, and nothing runs
                // until all four pass.
                if (firstname.isEmpty()) {
                    Toast.makeText(self, self.getApplicationContext().getResources().getString(R.string.pleaseEnterFirstName),
                            Toast.LENGTH_SHORT).show();
                } else if (dateFirst.equals("DD")) {
                    Toast.makeText(self, self.getApplicationContext().getResources().getString(R.string.pleaseSelect1stDate),
                            Toast.LENGTH_SHORT).show();
                } else if (secondName.isEmpty()) {
                    Toast.makeText(self, self.getApplicationContext().getResources().getString(R.string.pleaseEnterSecondName),
                            Toast.LENGTH_SHORT).show();
                } else if (dateSecond.equals("DD")) {
                    Toast.makeText(self, self.getApplicationContext().getResources().getString(R.string.pleaseSelect2ndDate),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Analytics.logEvent(self, "compreage_calcu_Click");
                    // The result isn't computed here; it goes to AdLoader2 with an
                    // ActionDispatcher carrying id 3.
                    AdLoader2.getInstance().showLoadingAndLoad(self, new ActionDispatcher(3, self));
                }
                break;

            // Only the visible texts and result panel are reset; stored months, years and dates
            // keep their last values.
            case 3:
                //reset inputs
                self.firstNameInput.setText("");
                self.secondNameInput.setText("");
                self.firstDayText.setText(self.getApplicationContext().getResources().getString(R.string.dd));
                self.firstMonthText.setText(self.getApplicationContext().getResources().getString(R.string.mm));
                self.firstYearText.setText(self.getApplicationContext().getResources().getString(R.string.yyyy));
                self.secondDayText.setText(self.getApplicationContext().getResources().getString(R.string.dd));
                self.secondMonthText.setText(self.getApplicationContext().getResources().getString(R.string.mm));
                self.secondYearText.setText(self.getApplicationContext().getResources().getString(R.string.yyyy));
                self.binding.resultCard.setVisibility(View.GONE);
                break;

            case 4:
                //back_Click
                self.onBackPressed();
                break;

            case 5:
                //subscriptuion click
                Analytics.logEvent(self, "compreage_purche_Click");
                self.startActivity(new Intent(self, SubscriptionActivity.class));
                break;

            case 6:
                Analytics.logEvent(self, "compreage_fstname_Click");
                break;

            // Any id not listed logs the same event name as case 1.
            default:
                Analytics.logEvent(self, "compreage_scndname_Bday_Click");
                break;
        }

    }
}
