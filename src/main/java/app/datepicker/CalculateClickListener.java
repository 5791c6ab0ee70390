package app.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.activities.ui.SeeAllActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import analytics.Analytics;

import yc.t;
import yc.u_2;

import zc.h_2;

/**
 * Actions: 0 picks a date, 1 calculates the age, 2 shows the full list, and any other value opens
 * the subscription screen.
 */
public final class CalculateClickListener implements View.OnClickListener {

    public final int action;
    public final CalculationFragment fragment;

    public CalculateClickListener(CalculationFragment calculationFragment, int action) {
        this.action = action;
        this.fragment = calculationFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculationFragment calculationFragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // The picker opens on the stored current date. DatePickerDialog takes a
                    // zero-based month, hence the month index.
                    Dialog dialog = new DatePickerDialog(calculationFragment.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, calculationFragment.datePickerListener, CalculationFragment.currentYear, calculationFragment.currentMonthIndex, CalculationFragment.currentDay);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    return;
                }
            case 1:
                {
                    // Logged before validation, so every tap is counted, including those rejected
                    // for a missing birthday.
                    Analytics.logEvent(calculationFragment.requireContext(), "AgeCal_btn_Click");
                    // The label still showing "DD" means no birthday has been picked yet.
                    if (calculationFragment.txtbDay.getText().toString().equals("DD")) {
                        Toast.makeText(calculationFragment.getContext(), calculationFragment.requireActivity().getResources().getString(R.string.pleaseSelectBirthday), 0).show();
                    } else {
                        // Both texts must look like "05-03-2000" (day, month, year).
                        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            calculationFragment.endDate = format.parse(CalculationFragment.fullCurrentDateText);
                            // If this parse throws, endDate has already been replaced.
                            calculationFragment.startDate = format.parse(CalculationFragment.birthDateText);
                            calculationFragment.endInput = calculationFragment.endDate.getTime();
                            calculationFragment.startInput = calculationFragment.startDate.getTime();
                            // Equal dates are allowed and give an age of zero.
                            if (calculationFragment.startInput <= calculationFragment.endInput) {
                                // Split the span between both dates into years, months and days
                                h_2 period = new t(calculationFragment.startInput, calculationFragment.endInput, u_2.g());
                                u_2 periodType = period.B;
                                int yearIndex = periodType.D[0];
                                // An index of -1 means the period type has no such field, so it
                                // counts as 0.
                                CalculationFragment.periodYears = yearIndex == -1 ? 0 : period.d(yearIndex);
                                int monthIndex = periodType.D[u_2.E];
                                CalculationFragment.periodMonths = monthIndex == -1 ? 0 : period.d(monthIndex);
                                int dayIndex = periodType.D[u_2.F];
                                CalculationFragment.periodDays = dayIndex != -1 ? period.d(dayIndex) : 0;
                                int years = CalculationFragment.periodYears;
                                // Upcoming ages are counted from the whole years. For example, 30
                                // gives 31 through 35, then 40.
                                CalculationFragment.nextAge1 = years + 1;
                                CalculationFragment.nextAge2 = years + 2;
                                CalculationFragment.nextAge3 = years + 3;
                                CalculationFragment.nextAge4 = years + 4;
                                CalculationFragment.nextAge5Alt = CalculationFragment.nextAge5 = years + 5;
                                CalculationFragment.nextAge10 = years + 10;
                                // The extras below are read only after these three calls have run.
                                calculationFragment.computeDifferences();
                                calculationFragment.computeNextBirthday();
                                CalculationFragment.computeWeekdayNames();
                                Intent intent = new Intent(calculationFragment.requireContext(), AgeCalculatorActivity.class);
                                intent.putExtra("pickday", CalculationFragment.ageDays);
                                intent.putExtra("pickmonth", CalculationFragment.ageMonths);
                                intent.putExtra("newYear", CalculationFragment.ageYears);
                                calculationFragment.startActivity(intent);
                            } else {
                                Toast.makeText(calculationFragment.getContext(), calculationFragment.requireActivity().getResources().getString(R.string.birthdaycannot), 0).show();
                            }
                        } catch (ParseException e) {
                            // A malformed date only prints the trace; the user sees no message.
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 2:
                {
                    calculationFragment.startActivity(new Intent(calculationFragment.requireContext(), SeeAllActivity.class));
                    return;
                }
            default:
                {
                    calculationFragment.startActivity(new Intent(calculationFragment.requireContext(), SubscriptionActivity.class));
                    return;
                }
        }
    }
}
