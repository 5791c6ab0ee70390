/*
 * Robolectric tests of the dashboard's event tab. Events are added through the tab's dialog or
 * straight through the DAO. They are then checked in the database, in the tab's list and on
 * UpcomingEventsActivity, the detail screen opened from a list row. setUp makes Room's LiveData
 * work run in place on the calling thread and clears the MyDatabase instance, and tearDown closes
 * and clears it again. Expected countdowns are recomputed from clock readings taken around the
 * screen's launch.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;
import com.pelreria.agecalculator.db.MyDatabase;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import model.Event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the dashboard's Add-event tab (list, add, countdown detail, edit, delete). */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Both are set by openTab, which every test calls first; list and openAddDialog read tab.
     */
    private DashBoardActivity dashboard;
    private View tab;

    @Before
    public void setUp() {
        // Room's LiveData runs its query on the arch IO executor: run it in place.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // Running disk and main-thread work in place, and reporting the main thread, lets a
            // query's LiveData deliver before the triggering call returns.
            @Override public void executeOnDiskIO(@NonNull Runnable r) { r.run(); }
            @Override public void postToMainThread(@NonNull Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Clearing the static instance keeps a test from reusing the previous test's object.
        MyDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // The null check covers tests that never touched the database. Resetting the delegate to
        // null restores the default executors for later test classes.
        if (MyDatabase.instance != null) MyDatabase.instance.close();
        MyDatabase.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static String str(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    /**
     * Advances main-looper time by 300 ms, so posted and briefly delayed work runs.
     */
    private static void idle() { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); }

    /**
     * observeForever activates the LiveData. With the executor delegate above, the query runs and
     * the observer fills box before the call returns. The observer is never removed, so every call
     * leaves one more attached for the rest of the test.
     */
    private static List<Event> stored() {
        final Object[] box = new Object[1];
        MyDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).eventDao().getAllEvents()
                .observeForever(v -> box[0] = v);
        @SuppressWarnings("unchecked") List<Event> events = (List<Event>) box[0];
        return events;
    }

    /**
     * Adds a row without the dialog, always with the sports type, the travelling group and their
     * icons; ids must differ within one test.
     */
    private static void insert(int id, String date, String title) {
        MyDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).eventDao().insert(new Event(id, date, title,
                str(R.string.sports), R.drawable.ic_sports, str(R.string.travelling), R.drawable.ic_travelling));
    }

    /** Dashboard -> bottom navigation item AddEventFragment. */
    private void openTab() {
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        BottomNavigationView nav = dashboard.findViewById(R.id.bottom_navigation);
        // Selecting the item replaces the fragment in container; the idle lets that transaction
        // commit before the type check.
        nav.setSelectedItemId(R.id.AddEventFragment);
        idle();
        Fragment f = dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(f instanceof app.datepicker.AddEventFragment);
        tab = f.requireView();
    }

    private RecyclerView list() { return tab.findViewById(R.id.recViewSavedEvents); }

    private Dialog openAddDialog() {
        tab.findViewById(R.id.icPlus).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * month0 counts from zero, so (2020, 2, 5) is 5 March 2020, stored unpadded as "5-3-2020".
     */
    private static void pickDate(Dialog d, int year, int month0, int day) {
        d.findViewById(R.id.calendar_layout).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month0, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void save(Dialog d) {
        d.findViewById(R.id.btnSave).performClick();
        idle();
    }

    private static RecyclerView rows(Dialog d, int id) { return d.findViewById(id); }

    @Test
    public void addEventThroughDialogThenListed() {
        openTab();
        // The empty-state view shows while no event is stored.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.relNoEvent).getVisibility());
        Dialog d = openAddDialog();
        pickDate(d, 2020, 2, 5);
        ((EditText) d.findViewById(R.id.edtAddTitle)).setText("Mia");
        rows(d, R.id.recView_SelectEvent).getChildAt(2).performClick();   // wedding
        rows(d, R.id.recView_SelectGroup).getChildAt(1).performClick();   // friends
        save(d);

        // A successful save closes the dialog; the row is then checked in the database and in the
        // list.
        assertFalse(d.isShowing());
        Event e = stored().get(0);
        assertEquals("5-3-2020", e.date);
        assertEquals(str(R.string.wedding), e.event);
        assertEquals(R.drawable.ic_friends, e.groupIcon);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.relNoEvent).getVisibility());
        View row = list().getChildAt(0);
        assertEquals("Mia", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("5-3-2020", ((TextView) row.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(str(R.string.wedding), ((TextView) row.findViewById(R.id.txtEvent)).getText().toString());
        assertEquals(str(R.string.friends), ((TextView) row.findViewById(R.id.txtGroup)).getText().toString());
    }

    @Test
    public void addDialogStartsFromLastChosenTypeAndGroup() {
        openTab();
        Dialog first = openAddDialog();
        rows(first, R.id.recView_SelectEvent).getChildAt(2).performClick();   // wedding
        rows(first, R.id.recView_SelectGroup).getChildAt(1).performClick();   // friends
        // Closing without saving must keep the choices: the second dialog is saved without
        // touching the pickers, yet it stores wedding and friends.
        first.findViewById(R.id.close).performClick();
        idle();
        Dialog d = openAddDialog();
        pickDate(d, 2020, 2, 5);
        ((EditText) d.findViewById(R.id.edtAddTitle)).setText("Mia");
        save(d);
        Event e = stored().get(0);
        assertEquals(str(R.string.wedding), e.event);
        assertEquals(str(R.string.friends), e.group);
    }

    @Test
    public void rebuiltTabListsEachTypeAndGroupOnce() {
        openTab();
        Fragment f = dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // Detaching and reattaching rebuilds the tab's view on the same fragment. The counts of 11
        // types and 9 groups would double if the rebuild appended the items again.
        dashboard.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        dashboard.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        tab = f.requireView();
        Dialog d = openAddDialog();
        assertEquals(11, rows(d, R.id.recView_SelectEvent).getAdapter().getItemCount());
        assertEquals(9, rows(d, R.id.recView_SelectGroup).getAdapter().getItemCount());
    }

    @Test
    public void saveChecksDateTitleTypeGroupInThatOrder() {
        openTab();
        Dialog d = openAddDialog();
        // Each save fills one more field and expects the next message, which proves the check
        // order. After the group message the dialog is still up and nothing is stored.
        save(d);
        assertEquals(str(R.string.please_select_date), ShadowToast.getTextOfLatestToast());
        pickDate(d, 2020, 2, 5);
        save(d);
        assertEquals(str(R.string.please_enter_title), ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.edtAddTitle)).setText("Mia");
        save(d);
        assertEquals(str(R.string.please_select_event), ShadowToast.getTextOfLatestToast());
        rows(d, R.id.recView_SelectEvent).getChildAt(0).performClick();
        save(d);
        assertEquals(str(R.string.please_select_group), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertTrue(stored().isEmpty());
    }

    /** Opens the list's first row, i.e. the detail screen through the real click. */
    private UpcomingEventsActivity openDetail() {
        // Clicking the row starts the detail screen, and the started intent is then used to build
        // it.
        list().getChildAt(0).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(UpcomingEventsActivity.class.getName(), next.getComponent().getClassName());
        UpcomingEventsActivity a = Robolectric.buildActivity(UpcomingEventsActivity.class, next).setup().get();
        idle();
        return a;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** The screen's rule: |now - date| in 365-day years, then 30-day months, then days, and hours mod 24. */
    private static String countdown(long now, long date) {
        // Worked case: 824 days and 5 hours apart gives 2 years (730 days), 3 months (90 of the 94
        // days left), 4 days and 5 hours, i.e. "2y 3m 4d 5h".
        long hours = Math.abs(now - date) / 3_600_000L, days = hours / 24;
        return (days / 365) + "y " + (days % 365 / 30) + "m " + (days % 365 % 30) + "d " + (hours % 24) + "h";
    }

    private static void assertCountdown(UpcomingEventsActivity a, LocalDate date, long before, long after) {
        String shown = text(a, R.id.txtYears) + "y " + text(a, R.id.txtMonths) + "m " + text(a, R.id.txtDays) + "d "
                + text(a, R.id.txtHours) + "h";
        // The target is the event date's start of day in the default zone. before and after
        // bracket the screen's own clock reading, so either result passes if an hour ticks over
        // during launch.
        long at = date.toDateTimeAtStartOfDay().getMillis();
        assertTrue(shown, shown.equals(countdown(before, at)) || shown.equals(countdown(after, at)));
    }

    private void checkDetail(LocalDate date, int message) {
        openTab();
        long before = System.currentTimeMillis();
        // The date string is built unpadded as d-M-yyyy, the stored form.
        insert(1, date.getDayOfMonth() + "-" + date.getMonthOfYear() + "-" + date.getYear(), "Trip");
        idle();
        UpcomingEventsActivity a = openDetail();
        long after = System.currentTimeMillis();
        assertEquals("Trip", text(a, R.id.txtTitle));
        assertEquals(str(R.string.sports), text(a, R.id.txtEvent));
        assertEquals(str(R.string.travelling), text(a, R.id.txtGroup));
        assertEquals(str(message), text(a, R.id.txtMessage));
        assertCountdown(a, date, before, after);
        // The years bar reads 100 for both a past and a future date.
        assertEquals(100, ((android.widget.ProgressBar) a.findViewById(R.id.progressBar_Years)).getProgress());
        // The header icon is checked by the resource its drawable was created from.
        assertEquals(R.drawable.ic_sports, shadowOf(((ImageView) a.findViewById(R.id.icEventHeader)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void detailCountsTimePassedForPastDate() {
        // A past date reads as time passed and a future one as time left.
        checkDetail(LocalDate.now().minusYears(2).minusMonths(3).minusDays(4), R.string.time_passed_in_event);
    }

    @Test
    public void detailCountsTimeLeftForFutureDate() {
        checkDetail(LocalDate.now().plusYears(1).plusMonths(5).plusDays(6), R.string.time_left_in_event);
    }

    @Test
    public void detailSaysTheEventIsTodayOnItsDate() {
        openTab();
        LocalDate today = LocalDate.now();
        insert(1, today.getDayOfMonth() + "-" + today.getMonthOfYear() + "-" + today.getYear(), "Trip");
        idle();
        // On the event's own date the message says it is today.
        assertEquals(str(R.string.your_event_is_today), text(openDetail(), R.id.txtMessage));
    }

    @Test
    public void editEventKeepsTypeAndGroupAndUpdatesTitleAndDate() {
        openTab();
        insert(1, "5-3-2030", "Trip");
        idle();
        UpcomingEventsActivity a = openDetail();
        a.findViewById(R.id.btnEdit).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Trip", ((EditText) d.findViewById(R.id.edtEditTitle)).getText().toString());
        // The edit dialog starts from the stored row: its title and, for "5-3-2030", the March
        // label.
        assertEquals(str(R.string.mar), ((TextView) d.findViewById(R.id.b_month)).getText().toString());
        ((EditText) d.findViewById(R.id.edtEditTitle)).setText("Big trip");
        // Day 9 of month 0 in 2031 is expected back as "9-1-2031".
        pickDate(d, 2031, 0, 9);
        d.findViewById(R.id.btnUpdate).performClick();
        idle();

        // Updating closes the detail screen. Type and group keep the inserted values, while the
        // list row shows the new title through its LiveData.
        assertTrue(a.isFinishing());
        Event e = stored().get(0);
        assertEquals("Big trip", e.title);
        assertEquals("9-1-2031", e.date);
        assertEquals(str(R.string.sports), e.event);
        assertEquals(R.drawable.ic_travelling, e.groupIcon);
        assertEquals("Big trip", ((TextView) list().getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void deleteFromDetailScreen() {
        openTab();
        insert(1, "5-3-2030", "Trip");
        idle();
        UpcomingEventsActivity a = openDetail();
        a.findViewById(R.id.btnDel).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // No closes the question and keeps the row. The second press confirms with yes, which
        // deletes the row, closes the screen and brings back the empty-state view.
        d.findViewById(R.id.no).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(1, stored().size());

        a.findViewById(R.id.btnDel).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.relNoEvent).getVisibility());
    }

    @Test
    public void deleteFromList() {
        openTab();
        insert(1, "5-3-2030", "Trip");
        insert(2, "6-3-2030", "Party");
        idle();
        // Party, inserted second with id 2 and the later date, is row 0, so deleting row 0 must
        // leave only Trip.
        assertEquals("Party", ((TextView) list().getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        list().getChildAt(0).findViewById(R.id.icDel).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        d.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(d.isShowing());
        List<Event> left = stored();
        assertEquals(1, left.size());
        assertEquals("Trip", left.get(0).title);
        assertEquals(1, list().getAdapter().getItemCount());
    }
}
