/*
 * Robolectric tests that open the age facts, cat age, dog age and greetings screens from the
 * dashboard's Tools tab, give them input and check what comes back: the result screen's text,
 * toasts, started intents, the clipboard and the share chooser. openTool builds the dashboard,
 * switches tabs, clicks a row and builds the opened activity from the intent it started; started
 * and result repeat that hand-off for the result screen. The main looper is idled after clicks so
 * that posted work and pending starts are done before anything is asserted. Clock-based facts are
 * checked against values computed at clock readings taken just before and just after the result
 * screen is built.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.tools.AgeFactsActivity;
import com.pelreria.agecalculator.activities.tools.CatAgeActivity;
import com.pelreria.agecalculator.activities.tools.DogAgeActivity;
import com.pelreria.agecalculator.activities.tools.ResultActivity;
import com.pelreria.agecalculator.activities.tools.StylishGreetingsActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.function.LongFunction;

import app.datepicker.ToolsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: Age facts, Cat age, Dog age and Stylish greetings, opened from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTwoTest {

    /**
     * In Robolectric's default paused looper mode, work posted to the main looper runs only when
     * it is idled, so clicks, fragment transactions and activity starts take effect only after
     * this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves the string from the app's own resources, so the expected text follows the same
     * strings the screens use instead of a hard-coded language.
     */
    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Selects the Tools tab on the dashboard, clicks a tool's row and starts the screen it opens. */
    private static <T extends Activity> T openTool(int rowId, Class<T> type) {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the tab is switched.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.ToolsFragment);
        idle();
        ToolsFragment tools = (ToolsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        tools.requireView().findViewById(rowId).performClick();
        // Building the activity from the intent the dashboard started passes its extras on, just
        // as a real start would.
        return Robolectric.buildActivity(type, started(dashboard, type)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so a second call gives
     * the next start or null. It idles first because the start may still be posted.
     */
    private static Intent started(Activity from, Class<?> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ResultActivity result(Activity from) {
        // The idle after setup runs any work the result screen posted while it was being built, so
        // its views are filled before they are read.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, started(from, ResultActivity.class)).setup().get();
        idle();
        return result;
    }

    private static void pickBirthDate(AgeFactsActivity facts, LocalDate date) {
        facts.findViewById(R.id.birth_date_row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based and LocalDate months start at 1, so 15 January
        // 2000 is set as (2000, 0, 15).
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Clicking the positive button is what makes the dialog report the chosen date to its
        // listener. Only updating the picker is not enough.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * An empty string leaves a field blank, which the tests use to check required input and
     * defaults.
     */
    private static void enter(Activity activity, String years, String months) {
        ((EditText) activity.findViewById(R.id.edt_Years)).setText(years);
        ((EditText) activity.findViewById(R.id.edt_months)).setText(months);
        activity.findViewById(R.id.btn_Calculate).performClick();
    }

    /** The figure must be the one computed at the instant before or after the screen was built. */
    private static void assertFigure(String actual, long before, long after, LongFunction<String> at) {
        // The screen reads the clock while it is being built, so either bound may match. For
        // example, if the minute changes during the build, only the "after" breath count is equal
        // to the shown figure.
        assertTrue(actual + " vs " + at.apply(before), actual.equals(at.apply(before)) || actual.equals(at.apply(after)));
    }

    @Test
    public void ageFactsShowTheSixFactsForTheBirthDate() {
        AgeFactsActivity facts = openTool(R.id.rel_age_facts, AgeFactsActivity.class);
        pickBirthDate(facts, LocalDate.of(2000, 1, 15));
        assertEquals("15", text(facts, R.id.txt_birth_day));
        facts.findViewById(R.id.btn_Calculate).performClick();
        // These two readings bracket the building of the result screen, and every clock-based
        // figure below is checked between them.
        long before = System.currentTimeMillis();
        ResultActivity result = result(facts);
        long after = System.currentTimeMillis();

        RecyclerView list = result.findViewById(R.id.recViewFactsResult);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
        // RecyclerView creates child views only after measure and layout. The 6000-pixel height
        // gives room for all six rows, so getChildAt(0) to getChildAt(5) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        String[] got = new String[6];
        for (int i = 0; i < 6; i++) {
            got[i] = ((TextView) list.getChildAt(i).findViewById(R.id.txt_Description)).getText().toString();
        }
        // GregorianCalendar months are zero-based, so 0 is January, and the time is local midnight
        // in the default time zone.
        long birth = new GregorianCalendar(2000, 0, 15).getTimeInMillis();
        Locale l = Locale.getDefault();
        // 12 per whole minute since birth; for example, 10 whole minutes give "120".
        assertFigure(got[0], before, after, t -> 12L * ((t - birth) / 60000) + " " + s(R.string.breaths_of_air));
        // 3.15576E10 ms is 365.25 × 86,400,000, so this is years lived divided by 3, formatted
        // with one decimal in the default locale.
        assertFigure(got[1], before, after, t -> String.format(l, "%.1f", (t - birth) / 3.15576E10 / 3) + " " + s(R.string.small_years));
        // Whole days × 1440 × 11, in long arithmetic; for example, 2 days give 2 × 1440 × 11 =
        // 31680.
        assertFigure(got[2], before, after, t -> (t - birth) / 86400000L * 1440L * 11L + " " + s(R.string.blinks));
        assertFigure(got[3], before, after, t -> {
            // 2,629,746,000 ms is a twelfth of 365.2425 days, so the value is 1.25 per month
            // lived. It is shown in cm and again divided by 100 as meters.
            double cm = (t - birth) / 2629746000.0 * 1.25;
            return String.format(l, "%.2f", cm) + " " + s(R.string.cm) + " " + s(R.string.or) + " "
                    + String.format(l, "%.2f", cm / 100.0) + " " + s(R.string.meters);
        });
        assertFigure(got[4], before, after, t -> {
            // The divisor is a long, so integer division counts only whole 30-day periods and the
            // value rises in steps of 3.5. For example, 10 periods give "35.00".
            double mm = (t - birth) / (1000L * 60L * 60L * 24L * 30L) * 3.5;
            return String.format(l, "%.2f", mm) + " " + s(R.string.millimeter) + " " + s(R.string.or) + " "
                    + String.format(l, "%.2f", mm / 1000.0) + " " + s(R.string.meters);
        });
        // A birthday on 15 January falls under Capricorn, and the sixth row is expected to name
        // it.
        assertEquals(s(R.string.capricorn), got[5]);
        ImageView icon = list.getChildAt(5).findViewById(R.id.iv_facts);
        // getCreatedFromResId gives the drawable resource the ImageView was loaded from, so the
        // check is on the icon's resource id and not its pixels.
        assertEquals(R.drawable.ic_capricorn, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ageFactsRefuseNoDateAndAFutureDateButTakeToday() {
        AgeFactsActivity facts = openTool(R.id.rel_age_facts, AgeFactsActivity.class);
        // With no date picked, the only expected effect is the toast. The null check further down
        // also covers this click.
        facts.findViewById(R.id.btn_Calculate).performClick();
        assertEquals(s(R.string.pleaseSelectBirthday), ShadowToast.getTextOfLatestToast());
        // Tomorrow must be refused, while today (the boundary) must be accepted further down.
        pickBirthDate(facts, LocalDate.now().plusDays(1));
        facts.findViewById(R.id.btn_Calculate).performClick();
        idle();
        assertEquals(s(R.string.please_select_correct_date), ShadowToast.getTextOfLatestToast());
        // Neither refused click may have started a screen. The idle above has already run anything
        // they posted.
        assertNull(shadowOf(facts).getNextStartedActivity());
        pickBirthDate(facts, LocalDate.now());
        facts.findViewById(R.id.btn_Calculate).performClick();
        // The result screen is told which tool called it through the "from" extra.
        assertEquals("ageFacts", started(facts, ResultActivity.class).getStringExtra("from"));
    }

    @Test
    public void catAgeIsReadOnTheResultScreen() {
        CatAgeActivity cat = openTool(R.id.rel_cat_age, CatAgeActivity.class);
        enter(cat, "2", "4");
        ResultActivity result = result(cat);
        // 2 years give 24, every 3 months one more year, each month left over 4 months.
        assertEquals("25 " + s(R.string.years_and) + " 4 " + s(R.string.small_months), text(result, R.id.txt_Years));
    }

    @Test
    public void catMonthsInTheFirstYearCountNineEach() {
        CatAgeActivity cat = openTool(R.id.rel_cat_age, CatAgeActivity.class);
        enter(cat, "1", "6");
        // 15 + 54 months = 19 years and 6 months.
        assertEquals("19 " + s(R.string.years_and) + " 6 " + s(R.string.small_months), text(result(cat), R.id.txt_Years));
    }

    @Test
    public void dogAgeIsReadOnTheResultScreenForTheChosenBreed() {
        DogAgeActivity dog = openTool(R.id.rel_dog_age, DogAgeActivity.class);
        // The breed row is clicked before the numbers are entered, so the calculation uses Large.
        dog.findViewById(R.id.rel_Large).performClick();
        enter(dog, "6", "4");
        ResultActivity result = result(dog);
        // Large breed at 6 is 45, plus one year for 3 months and 4 months for the one left.
        assertEquals("46 " + s(R.string.years_and) + " 4 " + s(R.string.small_months), text(result, R.id.txt_dog_Years));
    }

    @Test
    public void dogBreedDefaultsToSmallAndEmptyMonthsCountAsZero() {
        DogAgeActivity dog = openTool(R.id.rel_dog_age, DogAgeActivity.class);
        // No breed is clicked, so the default applies: 6 years give 40, and the empty months field
        // counts as 0. With no months, only years appear in the text.
        enter(dog, "6", "");
        ResultActivity result = result(dog);
        assertEquals("40 " + s(R.string.small_years), text(result, R.id.txt_dog_Years));
    }

    @Test
    public void dogLimitsShowTheirToastsAndTheBoundsPass() {
        DogAgeActivity dog = openTool(R.id.rel_dog_age, DogAgeActivity.class);
        // Each refusal replaces the latest toast, so every check reads the message of the input
        // just entered.
        enter(dog, "", "3");
        assertEquals(s(R.string.years_are_compulsory_please_enter_years), ShadowToast.getTextOfLatestToast());
        enter(dog, "21", "3");
        assertEquals(s(R.string.please_enter_dog_years_below_20), ShadowToast.getTextOfLatestToast());
        // 12 months is refused, while 20 years and 11 months pass further down, so the limits are
        // 20 years and 11 months inclusive.
        enter(dog, "5", "12");
        assertEquals(s(R.string.please_enter_dog_months_below_11), ShadowToast.getTextOfLatestToast());
        idle();
        // None of the three refused entries may have started the result screen.
        assertNull(shadowOf(dog).getNextStartedActivity());
        enter(dog, "20", "11");
        Intent intent = started(dog, ResultActivity.class);
        // The numbers are passed on as strings, exactly as typed.
        assertEquals("20", intent.getStringExtra("dogYears"));
        assertEquals("11", intent.getStringExtra("dogMonths"));
    }

    @Test
    public void greetingIsCopiedAndShared() {
        StylishGreetingsActivity greetings = openTool(R.id.rel_greetings, StylishGreetingsActivity.class);
        RecyclerView list = greetings.findViewById(R.id.wishes_recview);
        assertEquals(21, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The code point is above U+FFFF, so Character.toChars gives a surrogate pair (two chars).
        // Three copies are appended after the greeting.
        String cake = new String(Character.toChars(0x1F382));
        String wish = s(R.string.happy_birthday_1) + " " + cake + cake + cake;
        assertEquals(wish, ((TextView) row.findViewById(R.id.wishes_txt)).getText().toString());

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) greetings.getSystemService(Context.CLIPBOARD_SERVICE);
        // Robolectric keeps a working clipboard, so the copied text can be read back here.
        assertEquals(wish, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(s(R.string.text_copied), ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.share_vector).performClick();
        Intent chooser = shadowOf(greetings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and the greeting travels in
        // that inner intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(wish, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
