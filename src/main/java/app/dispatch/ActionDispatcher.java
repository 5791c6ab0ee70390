/*
 * Runs one of several screen actions on a target object fixed at construction, where kind picks
 * both the branch and the type the target is cast to. Depending on that kind, onAdClosed opens the
 * facts result screen, compares two birth dates, counts days and weekdays between two dates,
 * closes the calculator screen, opens the save-event form or updates a saved event. onEmpty
 * forwards a cleared-list notice to a calculation fragment. No state is kept beyond the two final
 * fields, and every result is written straight into the target's own fields and views.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads2.AdCallback;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.AgeFactsActivity;
import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.activities.tools.ResultActivity;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;
import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Shared callback object; {@code kind} selects which action runs on {@code target}.
 * Kinds 2 to 7 run once the interstitial gate is passed (onAdClosed); kind 8 is told when the Age
 * tab's list of saved ages becomes empty (onEmpty).
 */
public final class ActionDispatcher implements AdCallback, callback.EmptyListener {
    /**
     * onAdClosed switches on this value, and its default branch takes all unlisted values. A kind
     * sent to the wrong method therefore runs that default cast and fails with ClassCastException.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without checking first.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so a wrong pairing of kind and target only shows when a
     * callback runs.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns on its own, so none falls through into the next. The branches touch
     * views and create Handler objects with no Looper argument, so this must be called on a thread
     * with a Looper, normally the main thread.
     */
    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 2: {
                AgeFactsActivity ageFactsActivity = (AgeFactsActivity) target;
                // The intent is built before dobText is checked, and it is simply dropped on the
                // failing path.
                Intent intent = new Intent(ageFactsActivity, ResultActivity.class);
                String dobText = ageFactsActivity.dobText;
                // ResultActivity is started only when dobText is set. Otherwise the unset lateinit
                // birthDate is reported and nothing is launched.
                if (dobText != null) {
                    intent.putExtra("factsBirthDate", dobText);
                    // The two extras carry the date text and the source tag "ageFacts" under fixed
                    // key strings.
                    intent.putExtra("from", "ageFacts");
                    ageFactsActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("birthDate");
                    // This line is never reached, because the Kotlin intrinsic always throws; it
                    // only satisfies Java's flow check.
                    throw null;
                }
                return;
            }
            case 3: {
                CompareAgeActivity compareAgeActivity = (CompareAgeActivity) target;
                // Calling getClass() here works as a null check and throws NullPointerException
                // when target is null.
                compareAgeActivity.getClass();
                try {
                    // Both strings must match day/month/four-digit year, for example "05/03/1990";
                    // any other text ends in the ParseException handler below.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // The scroll is posted before parsing, so it still runs half a second later
                    // even when a date fails to parse.
                    new Handler().postDelayed(() -> compareAgeActivity.scrollView.fullScroll(View.FOCUS_DOWN), 500L);
                    compareAgeActivity.firstDate = simpleDateFormat.parse(compareAgeActivity.firstDateString);
                    compareAgeActivity.secondDate = simpleDateFormat.parse(compareAgeActivity.secondDateString);
                    // With dates that are equal or where the first is later, the first person is
                    // the younger one. Example: first 10/05/2000 and second 01/01/1990 give 10
                    // years, 4 months and 9 days, and the second name is shown as older. Equal
                    // dates show zero in all three fields, with the second name labelled older.
                    if (compareAgeActivity.firstDate.getTime() >= compareAgeActivity.secondDate.getTime()) {
                        compareAgeActivity.laterTime = compareAgeActivity.firstDate.getTime();
                        Period period = new Period(compareAgeActivity.secondDate.getTime(), compareAgeActivity.laterTime, PeriodType.yearMonthDay());
                        int years = period.getYears();
                        int months = period.getMonths();
                        int days = period.getDays();
                        compareAgeActivity.binding.resultCard.setVisibility(View.VISIBLE);
                        compareAgeActivity.olderNameText.setText(compareAgeActivity.secondNameInput.getText().toString());
                        compareAgeActivity.youngerNameText.setText(compareAgeActivity.firstNameInput.getText().toString());
                        compareAgeActivity.yearsText.setText(String.valueOf(years));
                        compareAgeActivity.monthsText.setText(String.valueOf(months));
                        compareAgeActivity.daysText.setText(String.valueOf(days));
                        return;
                    }
                    // Here the second date is the later one, so the first name is shown as older
                    // and the period runs from the first date to the second.
                    compareAgeActivity.laterTime = compareAgeActivity.secondDate.getTime();
                    Period period = new Period(compareAgeActivity.firstDate.getTime(), compareAgeActivity.laterTime, PeriodType.yearMonthDay());
                    int years = period.getYears();
                    int months = period.getMonths();
                    int days = period.getDays();
                    compareAgeActivity.binding.resultCard.setVisibility(View.VISIBLE);
                    compareAgeActivity.olderNameText.setText(compareAgeActivity.firstNameInput.getText().toString());
                    compareAgeActivity.youngerNameText.setText(compareAgeActivity.secondNameInput.getText().toString());
                    compareAgeActivity.yearsText.setText(String.valueOf(years));
                    compareAgeActivity.monthsText.setText(String.valueOf(months));
                    compareAgeActivity.daysText.setText(String.valueOf(days));
                    return;
                } catch (ParseException parseException) {
                    // A bad date is only printed, so the result card keeps whatever it showed
                    // before.
                    parseException.printStackTrace();
                    return;
                }
            }
            case 4: {
                WorkingDaysActivity workingDaysActivity = (WorkingDaysActivity) target;
                workingDaysActivity.getClass();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    workingDaysActivity.startDate = simpleDateFormat.parse(workingDaysActivity.startDateString);
                    workingDaysActivity.endDate = simpleDateFormat.parse(workingDaysActivity.endDateString);
                    // The start must be strictly before the end, so equal dates are rejected too.
                    // Because this return comes before the scroll is posted, a rejected range does
                    // not scroll.
                    if (workingDaysActivity.startDate.getTime() >= workingDaysActivity.endDate.getTime()) {
                        Toast.makeText(workingDaysActivity, workingDaysActivity.getResources().getString(R.string.startDateMustBe), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    new Handler().postDelayed(() -> workingDaysActivity.workingMainScroll.fullScroll(View.FOCUS_DOWN), 500L);
                    if (workingDaysActivity.holidaysInput.getText().toString().isEmpty()) {
                        // daysBetween counts whole days and excludes the end date, so 01/01/2024
                        // to 08/01/2024 gives 7.
                        workingDaysActivity.totalDays = Days.daysBetween(new DateTime(workingDaysActivity.startDate), new DateTime(workingDaysActivity.endDate)).getDays();
                        workingDaysActivity.totalDaysText.setText(String.valueOf(workingDaysActivity.totalDays));
                        // workingDays is not computed in this method; it is read as the activity
                        // already holds it, before the count calls below run.
                        workingDaysActivity.workingDaysText.setText(String.valueOf(workingDaysActivity.workingDays));
                        // This path has no holidays, so the non-working figure is just the total
                        // minus the working days.
                        workingDaysActivity.nonWorkingDays = workingDaysActivity.totalDays - workingDaysActivity.workingDays;
                        workingDaysActivity.nonWorkingDaysText.setText(String.valueOf(workingDaysActivity.nonWorkingDays));
                    } else {
                        // Only ParseException is caught here, so non-numeric holiday text throws
                        // NumberFormatException out of onAdClosed().
                        int holidays = Integer.parseInt(workingDaysActivity.holidaysInput.getText().toString());
                        // The total is computed the same way as on the path without holidays.
                        int days = Days.daysBetween(new DateTime(workingDaysActivity.startDate), new DateTime(workingDaysActivity.endDate)).getDays();
                        workingDaysActivity.nonWorkingDays = days - workingDaysActivity.workingDays;
                        workingDaysActivity.totalDaysText.setText(String.valueOf(days));
                        int workingDays = workingDaysActivity.workingDays;
                        // When holidays reach or pass the working days, working is shown as 0 and
                        // every day as non-working. Example: days 10, working 8 and holidays 3
                        // show working 5 and non-working 2+3=5, while holidays 9 show 0 and 10.
                        // The nonWorkingDays field itself keeps days minus workingDays; the
                        // holidays are added only to what is displayed.
                        if (holidays >= workingDays) {
                            workingDaysActivity.workingDaysText.setText("0");
                            workingDaysActivity.nonWorkingDaysText.setText(String.valueOf(days));
                        } else {
                            workingDaysActivity.workingDaysText.setText(String.valueOf(workingDays - holidays));
                            workingDaysActivity.nonWorkingDaysText.setText(String.valueOf(workingDaysActivity.nonWorkingDays + holidays));
                        }
                    }
                    // These calls fill the count fields that are read just below, so they must run
                    // before those views are set.
                    workingDaysActivity.countMondays();
                    workingDaysActivity.countWednesdays();
                    workingDaysActivity.countSundays();
                    workingDaysActivity.countThursdays();
                    workingDaysActivity.countFridays();
                    workingDaysActivity.countSaturdays();
                    workingDaysActivity.countTuesdays();
                    // Each weekday count goes to its own view, apart from the three totals above.
                    workingDaysActivity.mondayText.setText(String.valueOf(workingDaysActivity.mondayCount));
                    workingDaysActivity.tuesdayText.setText(String.valueOf(workingDaysActivity.tuesdayCount));
                    workingDaysActivity.wednesdayText.setText(String.valueOf(workingDaysActivity.wednesdayCount));
                    workingDaysActivity.thursdayText.setText(String.valueOf(workingDaysActivity.thursdayCount));
                    workingDaysActivity.fridayText.setText(String.valueOf(workingDaysActivity.fridayCount));
                    workingDaysActivity.saturdayText.setText(String.valueOf(workingDaysActivity.saturdayCount));
                    workingDaysActivity.sundayText.setText(String.valueOf(workingDaysActivity.sundayCount));
                    return;
                } catch (ParseException parseException) {
                    // A bad date is only printed, and nothing on screen is updated.
                    parseException.printStackTrace();
                    return;
                }
            }
            case 5: {
                ((AgeCalculatorActivity) target).finish();
                return;
            }
            case 6: {
                app.events.ResultFragment resultFragment = (app.events.ResultFragment) target;
                resultFragment.getClass();
                app.events.SaveEventFragment saveEventFragment = new app.events.SaveEventFragment();
                // The same Bundle object from the result fragment is passed on. When it is null,
                // the new fragment gets null arguments and neither extra is added.
                Bundle bundle = resultFragment.getArguments();
                if (bundle != null) {
                    bundle.putString("from", "resultFragment");
                    bundle.putString("next", resultFragment.getNextBirthdayText());
                }
                saveEventFragment.setArguments(bundle);
                FragmentManager fragmentManager = resultFragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The form replaces the current content of R.id.fragmentcontainer. Adding the
                // transaction to the back stack lets Back return to the result fragment.
                transaction.replace(R.id.fragmentcontainer, saveEventFragment);
                transaction.addToBackStack(null);
                // commit() schedules the transaction instead of running it at once, which is why
                // nothing follows it here.
                transaction.commit();
                return;
            }
            default: {
                // Any kind not listed above ends up here and edits the saved event at position in
                // eventList.
                app.events.SaveEventFragment saveEventFragment = (app.events.SaveEventFragment) target;
                // An empty reminder text saves hour and minute as 0 and passes a null date, so no
                // reminder time is stored.
                if (((TextView) saveEventFragment.binding.reminder).getText().toString().isEmpty()) {
                    // The stored time of the entry at position is passed through unchanged, and
                    // only the name and event type come from the form.
                    saveEventFragment.eventDao.updateUser(0, 0, ((model.SavedAge) saveEventFragment.eventList.get(saveEventFragment.position)).time, ((EditText) saveEventFragment.binding.saveName).getText().toString(), saveEventFragment.eventType, null);
                    Toast.makeText(saveEventFragment.getContext(), saveEventFragment.requireContext().getResources().getString(R.string.updated), Toast.LENGTH_SHORT).show();
                    // The dashboard is started on top, and this fragment's activity is not
                    // finished here.
                    saveEventFragment.startActivity(new Intent(saveEventFragment.requireActivity(), DashBoardActivity.class));
                    return;
                } else {
                    // With a reminder set, the chosen hour, minute and formatted date are saved
                    // together with the name and type.
                    saveEventFragment.eventDao.updateUser(saveEventFragment.selectedHour, saveEventFragment.selectedMinute, ((model.SavedAge) saveEventFragment.eventList.get(saveEventFragment.position)).time, ((EditText) saveEventFragment.binding.saveName).getText().toString(), saveEventFragment.eventType, saveEventFragment.formattedDate);
                    Toast.makeText(saveEventFragment.getContext(), saveEventFragment.requireContext().getResources().getString(R.string.updated), Toast.LENGTH_SHORT).show();
                    saveEventFragment.startActivity(new Intent(saveEventFragment.requireActivity(), DashBoardActivity.class));
                    return;
                }
            }
        }
    }

    /** Kind 8: the Age tab's list of saved ages became empty. */
    public final void onEmpty() {
        ((app.datepicker.CalculationFragment) target).onEventsCleared();
    }
}
