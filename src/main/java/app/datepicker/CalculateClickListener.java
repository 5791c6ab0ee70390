/*
 * Handles clicks in one of four ways, chosen by the action code passed at construction: 0 opens a
 * date picker, 1 computes an age, 2 opens SeeAllActivity, and any other value opens
 * SubscriptionActivity. The age computation parses two "dd-MM-yyyy" strings kept in static fields
 * of CalculationFragment and stores the years, months, days and future ages back into static
 * fields. It then calls the fragment's compute methods and launches AgeCalculatorActivity. Those
 * static fields are the state shared with the fragment and the next screen.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import app.util.Analytics;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class CalculateClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 leads to the subscription
     * screen.
     */
    public final int action;
    public final CalculationFragment fragment;

    public CalculateClickListener(CalculationFragment calculationFragment, int action) {
        this.action = action;
        this.fragment = calculationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Seeds the picker from the fragment's year, month index and day, where the
                    // month is an instance field and the other two are static. Picked dates go to
                    // the fragment's dateListener, not to this class.
                    Dialog dialog = new DatePickerDialog(fragment.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, fragment.dateListener, CalculationFragment.currentYear, fragment.currentMonthIndex, CalculationFragment.currentDay);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    return;
                }
            case 1:
                {
                    Analytics.logEvent(fragment.requireContext(), "AgeCal_btn_Click");
                    // While the label still reads the literal "DD", a toast asks for a birthday
                    // and nothing is parsed or computed.
                    if (fragment.birthDayText.getText().toString().equals("DD")) {
                        Toast.makeText(fragment.getContext(), fragment.requireActivity().getResources().getString(R.string.pleaseSelectBirthday), Toast.LENGTH_SHORT).show();
                    } else {
                        // SimpleDateFormat is lenient by default, so an out-of-range field such as
                        // day 32 rolls into the next month instead of throwing.
                        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            fragment.targetDate = format.parse(CalculationFragment.todayDateText);
                            // If this parse throws, targetDate has already been replaced.
                            fragment.birthDate = format.parse(CalculationFragment.pickedBirthDate);
                            fragment.targetMillis = fragment.targetDate.getTime();
                            fragment.birthMillis = fragment.birthDate.getTime();
                            // Equal dates pass and give 0 years, 0 months and 0 days; a birth date
                            // after the target shows the birthdaycannot toast instead.
                            if (fragment.birthMillis <= fragment.targetMillis) {
                                // Split the span between both dates into years, months and days
                                Period period = new Period(fragment.birthMillis, fragment.targetMillis, PeriodType.yearMonthDay());
                                // Example: birth 15-03-2000 and target 10-01-2024 give 23 years, 9
                                // months and 26 days.
                                CalculationFragment.ageYears = period.getYears();
                                CalculationFragment.ageMonths = period.getMonths();
                                CalculationFragment.ageDays = period.getDays();
                                int years = CalculationFragment.ageYears;
                                // With 23 years the upcoming ages become 24 through 28 and
                                // ageInTenYears becomes 33; agePlusFive and ageInFiveYears always
                                // hold the same value.
                                CalculationFragment.agePlusOne = years + 1;
                                CalculationFragment.agePlusTwo = years + 2;
                                CalculationFragment.agePlusThree = years + 3;
                                CalculationFragment.agePlusFour = years + 4;
                                CalculationFragment.ageInFiveYears = CalculationFragment.agePlusFive = years + 5;
                                CalculationFragment.ageInTenYears = years + 10;
                                // These three calls run after the age fields are set and before
                                // the intent reads birthDay, birthMonth and yearPlusOne from
                                // static fields.
                                fragment.computeDifferences();
                                fragment.computeRemaining();
                                CalculationFragment.computeBirthdayWeekdays();
                                Intent intent = new Intent(fragment.requireContext(), AgeCalculatorActivity.class);
                                intent.putExtra("pickday", CalculationFragment.birthDay);
                                intent.putExtra("pickmonth", CalculationFragment.birthMonth);
                                intent.putExtra("newYear", CalculationFragment.yearPlusOne);
                                fragment.startActivity(intent);
                            } else {
                                Toast.makeText(fragment.getContext(), fragment.requireActivity().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                            }
                        } catch (ParseException e) {
                            // A parse failure only prints the stack trace, so no toast appears and
                            // no activity starts.
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 2:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), SeeAllActivity.class));
                    return;
                }
            default:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
                    return;
                }
        }
    }
}
