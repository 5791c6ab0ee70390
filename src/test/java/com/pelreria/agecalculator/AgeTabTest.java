/*
 * Robolectric tests of the age tab. Each run opens DashBoardActivity, sets a birth date through
 * the tab's DatePickerDialog and clicks Calculate. It then builds AgeCalculatorActivity from the
 * intent the dashboard started, as the real launch would. Expected figures are recomputed at run
 * time from LocalDate.now() with java.time and Joda-Time, so the checks hold on any day. Every
 * step that posts work is followed by idle(), which drains the main looper, and the result figures
 * are read from the fragment in fragmentcontainer.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import org.joda.time.Hours;
import org.joda.time.Months;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import app.datepicker.CalculationFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3: the Age tab (pick a birth date, Calculate, the result screen, share). */
@RunWith(RobolectricTestRunner.class)
public class AgeTabTest {

    /**
     * The index is the month value minus one, so March (3) reads MONTHS[2].
     */
    private static final int[] MONTHS = {R.string.jan, R.string.feb, R.string.mar, R.string.apr,
            R.string.mayyy, R.string.jun, R.string.jul, R.string.aug, R.string.sep, R.string.oct,
            R.string.nov, R.string.dec};

    /**
     * Set by pick. Later steps read strings and started intents from it, so pick must run before
     * them.
     */
    private DashBoardActivity dashboard;

    /** Opens the dashboard, whose first tab is the age calculator, and picks the birth date. */
    private CalculationFragment pick(LocalDate birth) {
        // setup() takes the activity through create, start and resume. The idle afterwards lets
        // the tab fragment's commit run before the fragment is looked up.
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        CalculationFragment fragment = (CalculationFragment)
                dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // A null date skips the picker, leaving the tab with no date chosen.
        if (birth != null) {
            fragment.requireView().findViewById(R.id.calendar_layout).performClick();
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so 5 March 2020 becomes updateDate(2020, 2, 5).
            dialog.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        return fragment;
    }

    private void clickCalculate(CalculationFragment fragment) {
        fragment.requireView().findViewById(R.id.btn_Calculate).performClick();
    }

    /** Picks, calculates and opens the result screen from the started intent. */
    private AgeCalculatorActivity result(LocalDate birth) {
        clickCalculate(pick(birth));
        // getNextStartedActivity removes the intent from the shadow's queue. Each started screen
        // can be taken once, and a screen that never started yields null.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AgeCalculatorActivity.class.getName(), intent.getComponent().getClassName());
        AgeCalculatorActivity activity = Robolectric.buildActivity(AgeCalculatorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Results sit in a fragment, not in the activity's own layout, so ids are looked up inside
        // the fragment's view.
        Fragment fragment = ((AgeCalculatorActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentcontainer);
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the same month-day this year unless it has already passed: born 10 May with today 20
     * June gives 10 May next year, while today 10 May gives today. MonthDay.atYear turns 29
     * February into 28 February in non-leap years.
     */
    private static LocalDate nextBirthday(LocalDate birth, LocalDate today) {
        LocalDate candidate = MonthDay.from(birth).atYear(today.getYear());
        return candidate.isBefore(today) ? candidate.plusYears(1) : candidate;
    }

    @Test
    public void pickCalculateShowsAgeTotalsAndNextBirthday() {
        LocalDate today = LocalDate.now();
        // The expected age comes from Period.between, not from the constants. For example, with
        // today 30 April, thirty years back is 30 April, two months back clamps to 28 February in
        // a non-leap year, and five days back is 23 February, giving 30 years 2 months 7 days.
        LocalDate birth = today.minusYears(30).minusMonths(2).minusDays(5);
        CalculationFragment fragment = pick(birth);
        assertEquals(String.valueOf(birth.getDayOfMonth()), fragment.birthDayText.getText().toString());
        assertEquals(String.valueOf(birth.getYear()), fragment.birthYearText.getText().toString());
        assertEquals(dashboard.getString(MONTHS[birth.getMonthValue() - 1]), fragment.birthMonthText.getText().toString());

        clickCalculate(fragment);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        AgeCalculatorActivity activity = Robolectric.buildActivity(AgeCalculatorActivity.class, intent).setup().get();
        idle();

        Period age = Period.between(birth, today);
        assertEquals(String.valueOf(birth.getDayOfMonth()), text(activity, R.id.b_day));
        assertEquals(String.valueOf(birth.getYear()), text(activity, R.id.b_year));
        assertEquals(String.valueOf(age.getYears()), text(activity, R.id.years));
        assertEquals(String.valueOf(age.getMonths()), text(activity, R.id.months));
        assertEquals(String.valueOf(age.getDays()), text(activity, R.id.days));

        // Joda counts months and hours between the two start-of-day times in the default zone. A
        // daylight-saving change within the span therefore makes the hours differ from days × 24.
        org.joda.time.DateTime from = new org.joda.time.LocalDate(birth.toString()).toDateTimeAtStartOfDay();
        org.joda.time.DateTime to = new org.joda.time.LocalDate(today.toString()).toDateTimeAtStartOfDay();
        assertEquals(String.valueOf(Months.monthsBetween(from, to).getMonths()), text(activity, R.id.btw_months));
        // Weeks are whole weeks, days / 7 rounded down, so 11,022 days give 1,574.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(birth, today) / 7), text(activity, R.id.btw_weeks));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(birth, today)), text(activity, R.id.btw_days));
        assertEquals(String.valueOf(Hours.hoursBetween(from, to).getHours()), text(activity, R.id.btw_hours));

        Period left = Period.between(today, nextBirthday(birth, today));
        assertEquals(String.valueOf(left.getMonths()), text(activity, R.id.c_months));
        // The days bar leaves out the day that the hours and minutes count down.
        assertEquals(String.valueOf(left.getDays() - 1), text(activity, R.id.c_days));
        // Coming birthdays: next year and the age then, then the age ten years on.
        assertEquals(String.valueOf(today.getYear() + 1), text(activity, R.id.year2023));
        assertEquals(String.valueOf(age.getYears() + 1), text(activity, R.id.age2023));
        assertEquals(String.valueOf(age.getYears() + 10), text(activity, R.id.age10years));
    }

    @Test
    public void calculateWithoutBirthDateShowsToast() {
        // Without a date, Calculate must stop at the toast; the null check proves no screen was
        // started.
        clickCalculate(pick(null));
        assertEquals(dashboard.getString(R.string.pleaseSelectBirthday), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void birthDateAfterTodayShowsToast() {
        // Two days ahead keeps the date after today even if the clock passes midnight during the
        // run.
        clickCalculate(pick(LocalDate.now().plusDays(2)));
        assertEquals(dashboard.getString(R.string.birthdaycannot), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void shareSendsExactAgeThroughChooser() {
        LocalDate birth = LocalDate.now().minusYears(30).minusMonths(2).minusDays(5);
        Period age = Period.between(birth, LocalDate.now());
        AgeCalculatorActivity activity = result(birth);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer);
        fragment.requireView().findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Numbers run straight into their labels with two spaces after each, so an age of 30, 2
        // and 5 gives "30Years  2Months  5Days" on the line after the heading.
        assertTrue(shared, shared.contains("My exact age is\n" + age.getYears() + "Years  "
                + age.getMonths() + "Months  " + age.getDays() + "Days"));
        // The message also carries the app's store page link.
        assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=com.pelreria.agecalculator"));
    }

    @Test
    public void birthdayLaterThisYearCountsToThisYearsDate() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Born twenty years before tomorrow, so the birthday falls tomorrow: zero months and one
        // day left.
        AgeCalculatorActivity activity = result(tomorrow.minusYears(20));
        assertEquals("0", text(activity, R.id.c_months));
        // One day left, of which the days bar shows the whole days before the running one.
        assertEquals("0", text(activity, R.id.c_days));
        // The countdown block is visible while the birthday is still ahead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relCountdown).getVisibility());
    }

    @Test
    public void resultCountdownStopsWithTheScreen() {
        // A birthday about forty days ahead keeps the countdown running, so there is a minute
        // value to watch.
        clickCalculate(pick(LocalDate.now().minusYears(20).plusDays(40)));
        ActivityController<AgeCalculatorActivity> result = Robolectric.buildActivity(AgeCalculatorActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        idle();
        TextView minutes = result.get().findViewById(R.id.c_minutes);
        String shown = minutes.getText().toString();
        // After destroy, the looper is advanced 61 seconds, past any minute tick. The kept view's
        // unchanged text shows that no timer still writes to it.
        result.pause().stop().destroy();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(shown, minutes.getText().toString());
    }

    @Test
    public void birthdayTodayShowsBirthdayMessage() {
        // Exactly twenty years back puts the birthday today, which shows the birthday message in
        // place of the countdown.
        AgeCalculatorActivity activity = result(LocalDate.now().minusYears(20));
        assertEquals(activity.getString(R.string.todayIsYourBirthday), text(activity, R.id.txt4));
        assertEquals(View.GONE, activity.findViewById(R.id.relCountdown).getVisibility());
    }

    @Test
    public void leapDayBirthdayCountsToLastDayOfFebruary() {
        LocalDate birth = LocalDate.of(2000, 2, 29);
        LocalDate today = LocalDate.now();
        AgeCalculatorActivity activity = result(birth);
        Period age = Period.between(birth, LocalDate.now());
        assertEquals(String.valueOf(age.getYears()), text(activity, R.id.years));
        // In a year without 29 February the birthday falls on the 28th.
        Period left = Period.between(today, nextBirthday(birth, today));
        assertEquals(String.valueOf(left.getMonths()), text(activity, R.id.c_months));
        // Worked case: today 10 January in a non-leap year gives a next birthday of 28 February, 1
        // month 18 days away, so 1 and 17 are expected. At exactly whole months the days bar shows
        // 0, not -1.
        assertEquals(String.valueOf(left.getDays() == 0 ? 0 : left.getDays() - 1), text(activity, R.id.c_days));
    }
}
