/*
 * Exercises the dashboard's Tools tab and three of the tools it launches. clickToolRow selects the
 * tab and a row and returns the Intent the dashboard started, and openTool builds that screen.
 * pickDate, type and click then act as a user entering dates, names and taps, and click drains the
 * looper after each tap. The tests check the computed results, the toast each missing or wrong
 * input raises, and how Clear and Back reset or unwind the screens.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.activities.tools.PlanetAgeActivity;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.function.LongFunction;

import age.planet.AgeFragment;
import age.planet.PlanetResultFragment;
import app.datepicker.ToolsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: the Tools tab, and its Compare ages, Working days and Planet age tools. */
@RunWith(RobolectricTestRunner.class)
public class ToolsOneTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String s(Activity activity, int id) {
        return activity.getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Selects the Tools tab on the dashboard, clicks a row and returns what it started. */
    private static Intent clickToolRow(int rowId) {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.ToolsFragment);
        // The tab change is posted, so idle runs it before the fragment is looked up in container.
        idle();
        ToolsFragment tools = (ToolsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // requireView throws if the fragment has no view yet, so the row is found only once the
        // tab is shown.
        tools.requireView().findViewById(rowId).performClick();
        // Rows 1 and 2 pass the interstitial gate first; the ad fails, so the tool opens.
        idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static <T extends Activity> T openTool(int rowId, Class<T> type) {
        Intent intent = clickToolRow(rowId);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T tool = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return tool;
    }

    /** Clicks a date row and sets the date in the picker it opens. */
    private static void pickDate(View row, LocalDate date) {
        row.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so LocalDate's month value is lowered by one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining after each tap lets results and toasts land before the next assertion.
        idle();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void proCrownOpensTheSubscriptionScreen() {
        // The crown row starts the subscription screen; only the Intent is checked, and the screen
        // is never built.
        assertEquals(SubscriptionActivity.class.getName(), clickToolRow(R.id.relPro).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- Compare ages

    @Test
    public void compareTwoAgesThenClear() {
        CompareAgeActivity compare = openTool(R.id.rel_compare_age, CompareAgeActivity.class);
        type(compare, R.id.compare_name1, "Ann");
        pickDate(compare.findViewById(R.id.first_date), LocalDate.of(1990, 1, 15));
        type(compare, R.id.compare_name2, "Bob");
        pickDate(compare.findViewById(R.id.second_date), LocalDate.of(1995, 6, 20));
        // The picked month is shown by name, so June reads as the jun string.
        assertEquals(s(compare, R.string.jun), text(compare, R.id.second_month));
        click(compare, R.id.btn_Calculate);

        assertEquals(View.VISIBLE, compare.findViewById(R.id.age_diff).getVisibility());
        assertEquals("Ann", text(compare, R.id.comp_name1));
        assertEquals("Bob", text(compare, R.id.comp_name2));
        // 15 Jan 1990 to 20 Jun 1995: adding 5 years gives 15 Jan 1995, 5 months gives 15 Jun
        // 1995, and 5 days gives 20 Jun 1995, hence 5, 5 and 5.
        assertEquals("5", text(compare, R.id.comp_years));
        assertEquals("5", text(compare, R.id.comp_months));
        assertEquals("5", text(compare, R.id.comp_days));

        // Clear hides the result, empties the names and puts the dd placeholder back in both day
        // fields.
        click(compare, R.id.btn_Clear);
        assertEquals(View.GONE, compare.findViewById(R.id.age_diff).getVisibility());
        assertEquals("", text(compare, R.id.compare_name1));
        assertEquals(s(compare, R.string.dd), text(compare, R.id.first_day));
        assertEquals(s(compare, R.string.dd), text(compare, R.id.second_day));
    }

    @Test
    public void compareNamesTheSecondPersonWhenTheyAreOlder() {
        CompareAgeActivity compare = openTool(R.id.rel_compare_age, CompareAgeActivity.class);
        type(compare, R.id.compare_name1, "Ann");
        pickDate(compare.findViewById(R.id.first_date), LocalDate.of(2001, 3, 10));
        type(compare, R.id.compare_name2, "Bob");
        pickDate(compare.findViewById(R.id.second_date), LocalDate.of(2000, 1, 5));
        click(compare, R.id.btn_Calculate);
        // The elder is named first, so Bob, born 5 Jan 2000, is name 1; adding 1 year, 2 months
        // and 5 days to that date reaches 10 Mar 2001.
        assertEquals("Bob", text(compare, R.id.comp_name1));
        assertEquals("Ann", text(compare, R.id.comp_name2));
        assertEquals("1", text(compare, R.id.comp_years));
        assertEquals("2", text(compare, R.id.comp_months));
        assertEquals("5", text(compare, R.id.comp_days));
    }

    @Test
    public void compareAsksForEachNameAndDateInTurn() {
        CompareAgeActivity compare = openTool(R.id.rel_compare_age, CompareAgeActivity.class);
        // Each step supplies one more input, so the toast moves on to the next missing one: first
        // name, first date, second name, second date.
        click(compare, R.id.btn_Calculate);
        assertEquals(s(compare, R.string.pleaseEnterFirstName), ShadowToast.getTextOfLatestToast());
        type(compare, R.id.compare_name1, "Ann");
        click(compare, R.id.btn_Calculate);
        assertEquals(s(compare, R.string.pleaseSelect1stDate), ShadowToast.getTextOfLatestToast());
        pickDate(compare.findViewById(R.id.first_date), LocalDate.of(1990, 1, 15));
        click(compare, R.id.btn_Calculate);
        assertEquals(s(compare, R.string.pleaseEnterSecondName), ShadowToast.getTextOfLatestToast());
        type(compare, R.id.compare_name2, "Bob");
        click(compare, R.id.btn_Calculate);
        assertEquals(s(compare, R.string.pleaseSelect2ndDate), ShadowToast.getTextOfLatestToast());
        // None of these refused taps shows the result.
        assertEquals(View.GONE, compare.findViewById(R.id.age_diff).getVisibility());
    }

    // ---------------------------------------------------------------- Working days

    /** 1 to 31 January 2024, Monday to Friday ticked. The end day is not counted: 30 days. */
    private static WorkingDaysActivity januaryWeekdays() {
        WorkingDaysActivity days = openTool(R.id.rel_working_days, WorkingDaysActivity.class);
        pickDate(days.findViewById(R.id.start_date), LocalDate.of(2024, 1, 1));
        pickDate(days.findViewById(R.id.end_date), LocalDate.of(2024, 1, 31));
        // The end date is already set, so each tap ticks its box; without an end date the tick is
        // refused, as workingDaysAsksForTheStartThenTheEndDate shows.
        for (int id : new int[]{R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri}) {
            click(days, id);
        }
        return days;
    }

    @Test
    public void workingDaysCountsEachWeekdayOfTheRange() {
        WorkingDaysActivity days = januaryWeekdays();
        click(days, R.id.btn_Calculate);
        // 1 January 2024 is a Monday, so days 1 to 30 hold five Mondays (1, 8, 15, 22, 29), five
        // Tuesdays and four of every other weekday: 22 ticked days and 8 weekend days.
        assertEquals("30", text(days, R.id.t_days));
        assertEquals("22", text(days, R.id.w_days));
        assertEquals("8", text(days, R.id.nw_days));
        // The counts run Monday to Sunday, in the same order as views.
        String[] counts = {"5", "5", "4", "4", "4", "4", "4"};
        int[] views = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        for (int i = 0; i < views.length; i++) {
            assertEquals("weekday " + i, counts[i], text(days, views[i]));
        }

        // Clear restores the dd placeholder, zeroes the counts and unticks the boxes.
        click(days, R.id.btn_Clear);
        assertEquals(s(days, R.string.dd), text(days, R.id.start_day));
        assertEquals("0", text(days, R.id.w_days));
        assertFalse(((android.widget.CheckBox) days.findViewById(R.id.mon)).isChecked());
    }

    @Test
    public void holidaysMoveFromWorkingToNonWorkingDaysDownToNone() {
        WorkingDaysActivity days = januaryWeekdays();
        // Holidays move from the working count to the non-working one: 22 − 3 = 19 and 8 + 3 = 11.
        type(days, R.id.holidays, "3");
        click(days, R.id.btn_Calculate);
        assertEquals("19", text(days, R.id.w_days));
        assertEquals("11", text(days, R.id.nw_days));
        // 22 holidays equal all the ticked weekdays, leaving 0 working days and all 30 days
        // non-working.
        type(days, R.id.holidays, "22");
        click(days, R.id.btn_Calculate);
        assertEquals("0", text(days, R.id.w_days));
        assertEquals("30", text(days, R.id.nw_days));
    }

    @Test
    public void workingDaysAsksForTheStartThenTheEndDate() {
        WorkingDaysActivity days = openTool(R.id.rel_working_days, WorkingDaysActivity.class);
        click(days, R.id.btn_Calculate);
        assertEquals(s(days, R.string.selectStartDate), ShadowToast.getTextOfLatestToast());
        pickDate(days.findViewById(R.id.start_date), LocalDate.of(2024, 1, 1));
        // Ticking a box before the end date is set raises the end-date toast and leaves the box
        // unticked.
        click(days, R.id.mon);
        assertEquals(s(days, R.string.selectEndDate), ShadowToast.getTextOfLatestToast());
        assertFalse(((android.widget.CheckBox) days.findViewById(R.id.mon)).isChecked());
    }

    @Test
    public void startDateNotBeforeTheEndIsRefused() {
        WorkingDaysActivity days = openTool(R.id.rel_working_days, WorkingDaysActivity.class);
        pickDate(days.findViewById(R.id.start_date), LocalDate.of(2024, 6, 10));
        pickDate(days.findViewById(R.id.end_date), LocalDate.of(2024, 6, 1));
        click(days, R.id.btn_Calculate);
        assertEquals(s(days, R.string.startDateMustBe), ShadowToast.getTextOfLatestToast());
        // A refused range leaves the total at 0.
        assertEquals("0", text(days, R.id.t_days));
        // Equal dates are refused too.
        ShadowToast.reset();
        pickDate(days.findViewById(R.id.start_date), LocalDate.of(2024, 6, 1));
        pickDate(days.findViewById(R.id.end_date), LocalDate.of(2024, 6, 1));
        click(days, R.id.btn_Calculate);
        assertEquals(s(days, R.string.startDateMustBe), ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(days, R.id.t_days));
    }

    // ---------------------------------------------------------------- Planet age

    /** The figure must be the one computed at the instant before or after the result was built. */
    private static void assertFigure(String actual, long before, long after, LongFunction<String> at) {
        // The figures depend on the clock, so the text must equal the formula applied at before or
        // at after; any other value fails.
        assertTrue(actual + " vs " + at.apply(before), actual.equals(at.apply(before)) || actual.equals(at.apply(after)));
    }

    private static Fragment shown(FragmentActivity activity) {
        // Both the input fragment and the result fragment are shown in fragmentcontainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer);
    }

    @Test
    public void planetAgesForABirthDateAndBackPopsTheResultFirst() {
        PlanetAgeActivity planet = openTool(R.id.rel_planet_age, PlanetAgeActivity.class);
        // More than half a year past the 30th birthday: the age is 30 whole years.
        LocalDate born = LocalDate.now().minusYears(30).minusMonths(7);
        pickDate(planet.findViewById(R.id.birth_date), born);
        assertEquals(String.valueOf(born.getDayOfMonth()), text(planet, R.id.birth_day));
        assertEquals(String.valueOf(born.getYear()), text(planet, R.id.birth_year));

        long before = System.currentTimeMillis();
        click(planet, R.id.btn_Calculate);
        long after = System.currentTimeMillis();
        assertTrue(shown(planet) instanceof PlanetResultFragment);
        RecyclerView list = planet.findViewById(R.id.recViewPlanet);
        // Nine planets are listed.
        assertEquals(9, list.getAdapter().getItemCount());
        // An exact height of 20000 px lays out all nine rows, so child 0 is Earth and child 3 is
        // Mars.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View earth = list.getChildAt(0);
        View mars = list.getChildAt(3);
        assertEquals(s(planet, R.string.earth), ((TextView) earth.findViewById(R.id.txt_Planet_Name)).getText().toString());
        assertEquals(s(planet, R.string.mars), ((TextView) mars.findViewById(R.id.txt_Planet_Name)).getText().toString());

        // Calendar months are 0-based, hence the minus one; the instant is local midnight of the
        // birth day.
        long birth = new GregorianCalendar(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth()).getTimeInMillis();
        String years = " " + s(planet, R.string.years);
        String daysWord = " " + s(planet, R.string.days);
        // 31536000000 is 365 × 86400000, so this gives elapsed time in 365-day years.
        LongFunction<Double> earthYears = t -> (t - birth) / 31536000000.0;
        assertEquals("30" + years, ((TextView) earth.findViewById(R.id.txt_Years)).getText().toString());
        // Earth years are whole years, here 30; the days use long division, so any part of a day
        // is dropped.
        assertFigure(((TextView) earth.findViewById(R.id.txt_Days)).getText().toString(), before, after,
                t -> (t - birth) / 86400000 + daysWord);
        // Mars years are the Earth years divided by 1.8808158, shown to two decimals.
        assertFigure(((TextView) mars.findViewById(R.id.txt_Years)).getText().toString(), before, after,
                t -> String.format("%.2f", earthYears.apply(t) / 1.8808158) + years);
        // A day on Mars lasts 1.03 Earth days.
        assertFigure(((TextView) mars.findViewById(R.id.txt_Days)).getText().toString(), before, after,
                t -> String.format("%.2f", (t - birth) / 86400000.0 / 1.03) + daysWord);

        // A rebuilt view lists each planet once.
        Fragment result = shown(planet);
        // Detaching and attaching destroys and rebuilds the fragment's view, after which the
        // adapter must still hold nine rows.
        planet.getSupportFragmentManager().beginTransaction().detach(result).commitNow();
        planet.getSupportFragmentManager().beginTransaction().attach(result).commitNow();
        assertEquals(9, ((RecyclerView) planet.findViewById(R.id.recViewPlanet)).getAdapter().getItemCount());

        // The first back returns to the input fragment and keeps the activity; the second finishes
        // it.
        click(planet, R.id.ic_Back_Arrow);
        assertTrue(shown(planet) instanceof AgeFragment);
        assertFalse(planet.isFinishing());
        click(planet, R.id.ic_Back_Arrow);
        assertTrue(planet.isFinishing());
    }

    @Test
    public void recreatedPlanetAgeKeepsOneFragment() {
        // recreate destroys the activity and builds it again, after which exactly one fragment
        // must be present.
        PlanetAgeActivity planet = Robolectric.buildActivity(PlanetAgeActivity.class).setup().recreate().get();
        assertEquals(1, planet.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void planetAgeRefusesNoDateAndAFutureDateButTakesToday() {
        PlanetAgeActivity planet = openTool(R.id.rel_planet_age, PlanetAgeActivity.class);
        click(planet, R.id.btn_Calculate);
        assertEquals(s(planet, R.string.pleaseSelectBirthday), ShadowToast.getTextOfLatestToast());
        // Tomorrow is refused and the input fragment stays on screen, while today is accepted, so
        // today is the latest date allowed.
        pickDate(planet.findViewById(R.id.birth_date), LocalDate.now().plusDays(1));
        click(planet, R.id.btn_Calculate);
        assertEquals(s(planet, R.string.please_select_correct_date), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(planet) instanceof AgeFragment);
        pickDate(planet.findViewById(R.id.birth_date), LocalDate.now());
        click(planet, R.id.btn_Calculate);
        assertTrue(shown(planet) instanceof PlanetResultFragment);
    }
}
