/*
 * Drives the saved-ages flow end to end under Robolectric. Screens are built with buildActivity
 * and dialogs are found through ShadowDialog. Whatever a screen launches is read back as an Intent
 * and built in turn by start, so each test follows the path a user would take. Rows are seeded and
 * read straight through the Room handle opened in setUp and closed in tearDown, so assertions
 * check what the screens stored, not only what they show. Dialog callbacks and animations run as
 * posted tasks, so tests drain the main looper with idle or a timed idleMainLooper before
 * asserting.
 */
package com.pelreria.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.ItemHostActivity;
import com.pelreria.agecalculator.activities.ui.SeeAllActivity;
import com.pelreria.agecalculator.broadcast.AlarmBrodcast;
import com.pelreria.agecalculator.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads2.AdConfig;
import app.ads2.AdLoader2;
import model.SavedAge;

/** Issue 4: saved ages (save with a reminder, the lists, open, edit, delete, the reminder). */
@RunWith(RobolectricTestRunner.class)
public class SavedAgesTest {

    /**
     * The Robolectric application, used by setUp, seed and every string lookup.
     */
    private Context context;
    /**
     * A fresh Room handle per test: seed writes through it and the assertions read through it.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The static ad fields are cleared before each test so no loader or preferences from an
        // earlier test carry over into the screens built here.
        AdLoader2.instance = null;
        AdConfig.prefs = null;
        // Allowing main-thread queries lets seed, onlyRow and the other direct DAO calls run
        // synchronously on the test thread.
        db = Room.databaseBuilder(context, AppDatabase.class, "room5").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        // Closing releases the handle so the next test's setUp builds its own.
        db.close();
    }

    // ---- jobs ----

    @Test
    public void saveWithReminderStoresRowSetsAlarmAndOpensDashboard() {
        AgeCalculatorActivity result = openSaveScreen();
        ((EditText) result.findViewById(R.id.save_name)).setText("Ann");
        // The notification permission is granted first so the reminder row opens the date picker;
        // when it is denied, the row shows the settings dialog instead, as in
        // reminderWithoutNotificationPermissionOffersSettings.
        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LocalDate day = LocalDate.now().plusDays(10);
        click(result, R.id.rel_Reminder);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0 to 11, so LocalDate's month value is lowered by one.
        datePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's callback is posted, so draining the looper lets the time picker
        // appear before getLatestDialog reads it.
        idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(result, R.id.save_btn);

        SavedAge row = onlyRow();
        assertEquals("Ann", row.name);
        assertEquals(context.getString(R.string.birthday), row.event);
        // 05-03-1990 comes from updateDate(1990, 2, 5) in openSaveScreen, where month index 2 is
        // March.
        assertEquals("05-03-1990", row.birthdate);
        // Years are checked with Period so the test holds on any day: on 4 March 2025 the age is
        // 34, and on 5 March 2025 it is 35.
        assertEquals(java.time.Period.between(LocalDate.of(1990, 3, 5), LocalDate.now()).getYears(), row.years);
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), row.reminderDate);
        assertEquals(9, row.reminderHour);
        assertEquals(5, row.reminderMinute);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must fire at 09:05 local time on the reminder day, converted through the
        // system zone to epoch milliseconds.
        assertEquals(day.atTime(9, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime);
        // getSavedIntent reads the Intent wrapped in the alarm's PendingIntent, so the broadcast
        // target and its eventtext extra can be checked.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmBrodcast.class.getName(), fired.getComponent().getClassName());
        assertEquals("Ann", fired.getStringExtra("eventtext"));

        assertEquals(context.getString(R.string.birthdaySaved), ShadowToast.getTextOfLatestToast());
        // assertStarted removes the next started Intent from the queue, so it comes after the
        // other checks on this screen.
        assertStarted(result, DashBoardActivity.class);
    }

    @Test
    public void saveWithoutNameOnlyAsksForName() {
        AgeCalculatorActivity result = openSaveScreen();
        // With the name field left empty, Save must raise the toast and write no row.
        click(result, R.id.save_btn);
        assertEquals(context.getString(R.string.pleaseEnterName), ShadowToast.getTextOfLatestToast());
        assertTrue(db.userDao().getAllUsers().isEmpty());
    }

    @Test
    public void saveWithoutReminderSetsNoAlarm() {
        AgeCalculatorActivity result = openSaveScreen();
        ((EditText) result.findViewById(R.id.save_name)).setText("Ann");
        // Choosing Others without touching the reminder row must leave reminderDate null and
        // schedule no alarm.
        click(result, R.id.rel_Others);
        click(result, R.id.save_btn);

        SavedAge row = onlyRow();
        assertEquals(context.getString(R.string.others), row.event);
        assertNull(row.reminderDate);
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertStarted(result, DashBoardActivity.class);
    }

    @Test
    public void reminderWithoutNotificationPermissionOffersSettings() {
        AgeCalculatorActivity result = openSaveScreen();
        shadowOf(result.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click(result, R.id.rel_Reminder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // open_settings belongs to the dialog's own layout, so it is looked up on the dialog and
        // not on the activity.
        dialog.findViewById(R.id.open_settings).performClick();
        Intent settings = shadowOf(result).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings Intent targets this app's details page through a package: URI.
        assertEquals("package:" + context.getPackageName(), settings.getDataString());
    }

    @Test
    public void ageTabShowsThreeNewestStateRowsAndSeeAllShowsEvery() {
        // Four rows are seeded so that the dashboard list, which holds three of them, differs from
        // See all, which holds every row.
        seed("Ann", "Bob", "Cy", "Di");
        DashBoardActivity dash = dashboard();
        RecyclerView list = dash.findViewById(R.id.recview);
        // With four rows seeded, the dashboard holds three, its second row is Bob, and the section
        // rel3 around the list stays visible.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Bob", text(rowAt(list, 1), R.id.name));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.rel3).getVisibility());

        click(dash, R.id.see_all);
        SeeAllActivity seeAll = start(dash, SeeAllActivity.class);
        RecyclerView full = seeAll.findViewById(R.id.full_recview);
        assertEquals(4, full.getAdapter().getItemCount());
        assertEquals("Di", text(rowAt(full, 3), R.id.name));
    }

    @Test
    public void rowOpensItsSavedAge() {
        seed("Ann", "Bob");
        DashBoardActivity dash = dashboard();
        rowAt(dash.findViewById(R.id.recview), 1).performClick();
        // Hours are read before and after the profile is built, and the shown value must match one
        // of them, because an hour boundary can pass during setup.
        String hoursBefore = hoursToNextBirthday();
        ItemHostActivity host = start(dash, ItemHostActivity.class);
        String hoursAfter = hoursToNextBirthday();
        assertEquals("Bob", text(host.getWindow().getDecorView(), R.id.saved_name));
        // 31 is the years value that seed passes, shown as stored.
        assertEquals("31", text(host.getWindow().getDecorView(), R.id.savedYears));
        // The countdown runs to the row's next birthday: hours left within the day.
        String hours = text(host.getWindow().getDecorView(), R.id.savedCHours);
        assertTrue(hours, hours.equals(hoursBefore) || hours.equals(hoursAfter));

        click(host, R.id.ic_Back);
        assertTrue(host.isFinishing());
    }

    @Test
    public void profileOpensWithoutItsRowAndItsCountdownStopsWithTheScreen() {
        // Position 0 is opened while the table is still empty, so setup must complete with no row
        // to show.
        Intent first = new Intent(context, ItemHostActivity.class).putExtra("position", 0);
        Robolectric.buildActivity(ItemHostActivity.class, first).setup();
        idle();

        seed("Ann");
        // After seeding, the same Intent opens Ann's profile, and its countdown runs.
        ActivityController<ItemHostActivity> profile = Robolectric.buildActivity(ItemHostActivity.class, first).setup();
        idle();
        TextView minutes = profile.get().findViewById(R.id.savedCMinutes);
        String shown = minutes.getText().toString();
        // The screen is torn down before the clock moves.
        profile.pause().stop().destroy();
        // Advancing 61 seconds runs every task due within the next minute; if the countdown kept
        // ticking after destroy, the minutes text would differ from shown.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(shown, minutes.getText().toString());
    }

    @Test
    public void seeAllRowOpensItsSavedAge() {
        seed("Ann", "Bob");
        SeeAllActivity seeAll = Robolectric.buildActivity(SeeAllActivity.class).setup().get();
        idle();
        rowAt(seeAll.findViewById(R.id.full_recview), 1).performClick();
        Intent open = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(ItemHostActivity.class.getName(), open.getComponent().getClassName());
        // The position extra carries the adapter index of the tapped row, here 1 for Bob.
        assertEquals(1, open.getIntExtra("position", -1));
    }

    @Test
    public void editUpdatesNameAndEvent() {
        seed("Ann");
        ItemHostActivity host = openFirstRow();
        // edit_profile replaces the profile with the save form, filled with the row's values; idle
        // lets that change finish.
        click(host, R.id.edit_profile);
        idle();
        EditText name = host.findViewById(R.id.save_name);
        assertEquals("Ann", name.getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.update_btn).getVisibility());
        name.setText("Anna");
        click(host, R.id.rel_Anniversary);
        click(host, R.id.update_btn);
        idle();

        SavedAge row = onlyRow();
        assertEquals("Anna", row.name);
        assertEquals(context.getString(R.string.anniversary), row.event);
        assertEquals(context.getString(R.string.updated), ShadowToast.getTextOfLatestToast());
        assertStarted(host, DashBoardActivity.class);
    }

    @Test
    public void backFromEditReturnsToTheProfile() {
        seed("Ann");
        ItemHostActivity host = openFirstRow();
        click(host, R.id.edit_profile);
        idle();
        // Back from the form returns to the profile inside the same activity, which must not
        // finish.
        click(host, R.id.ic_Back);
        idle();
        assertFalse(host.isFinishing());
        assertEquals("Ann", text(host.getWindow().getDecorView(), R.id.saved_name));
    }

    @Test
    public void deleteFromAgeTabEmptiesListAndHidesSection() {
        seed("Ann");
        DashBoardActivity dash = dashboard();
        RecyclerView list = dash.findViewById(R.id.recview);
        // item_del sits inside the row, so it is found on the bound holder's itemView.
        rowAt(list, 0).findViewById(R.id.item_del).performClick();
        Dialog dialog = confirmDelete();

        assertTrue(db.userDao().getAllUsers().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // With the last row gone, the adapter is empty and rel3 is hidden.
        assertEquals(View.GONE, dash.findViewById(R.id.rel3).getVisibility());
        assertEquals(context.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteFromSeeAllOpensDashboardWhenEmpty() {
        seed("Ann");
        SeeAllActivity seeAll = Robolectric.buildActivity(SeeAllActivity.class).setup().get();
        idle();
        rowAt(seeAll.findViewById(R.id.full_recview), 0).findViewById(R.id.item_del).performClick();
        confirmDelete();

        assertTrue(db.userDao().getAllUsers().isEmpty());
        assertEquals(context.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        // See all has nothing left to list, so it starts the dashboard.
        assertStarted(seeAll, DashBoardActivity.class);
    }

    @Test
    public void deleteFromProfileLeavesTheScreen() {
        seed("Ann", "Bob");
        ItemHostActivity host = openFirstRow();
        click(host, R.id.delete);
        confirmDelete();

        List<SavedAge> rows = db.userDao().getAllUsers();
        assertEquals(1, rows.size());
        assertEquals("Bob", rows.get(0).name);
        assertEquals(context.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        // Deleting from the profile finishes it and starts the dashboard, while Bob, who was not
        // opened, stays in the table.
        assertTrue(host.isFinishing());
        assertStarted(host, DashBoardActivity.class);
    }

    @Test
    public void noKeepsTheRowAndClosesTheDialog() {
        seed("Ann");
        DashBoardActivity dash = dashboard();
        rowAt(dash.findViewById(R.id.recview), 0).findViewById(R.id.item_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.del_no).performClick();
        // The same 500 ms wait as confirmDelete gives the dialog time to close.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertFalse(dialog.isShowing());
        assertEquals(1, db.userDao().getAllUsers().size());
    }

    @Test
    public void reminderPostsNotificationThatOpensSeeAll() {
        // The broadcast goes straight to AlarmBrodcast with the same eventtext extra the scheduled
        // alarm carries, so the receiver runs without the alarm manager.
        context.sendBroadcast(new Intent(context, AlarmBrodcast.class).putExtra("eventtext", "Ann"));
        idle();

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The notification must use the channel_id channel and the notification_layout view, and
        // its content intent must open See all.
        assertEquals("channel_id", notification.getChannelId());
        assertEquals(R.layout.notification_layout, notification.contentView.getLayoutId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SeeAllActivity.class.getName(), open.getComponent().getClassName());
    }

    // ---- helpers ----

    /** Dashboard -> Age tab: pick 5 March 1990, Calculate, then Save on the result screen. */
    private AgeCalculatorActivity openSaveScreen() {
        DashBoardActivity dash = dashboard();
        click(dash, R.id.calendar_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 is March in DatePicker's 0-based months.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(dash, R.id.btn_Calculate);
        // start checks that Calculate launched the result screen and builds that screen from the
        // same Intent.
        AgeCalculatorActivity result = start(dash, AgeCalculatorActivity.class);
        click(result, R.id.save);
        idle();
        // save_btn must be found after Save is tapped, or the callers' clicks on it would throw a
        // NullPointerException.
        assertNotNull(result.findViewById(R.id.save_btn));
        return result;
    }

    private ItemHostActivity openFirstRow() {
        DashBoardActivity dash = dashboard();
        rowAt(dash.findViewById(R.id.recview), 0).performClick();
        return start(dash, ItemHostActivity.class);
    }

    /** Taps Yes on the latest delete dialog and lets the card animation end. */
    private Dialog confirmDelete() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.del_yes).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return dialog;
    }

    private DashBoardActivity dashboard() {
        // setup runs create, start and resume, and idle then runs whatever the screen posted while
        // starting.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        return dash;
    }

    private <T extends Activity> T start(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call sees the
        // next launch.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured Intent carries its extras, such as position, into the new
        // screen.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private static void assertStarted(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null Intent here means the screen launched nothing.
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /** Saved ages as the save screen stores them: born 5 March 1990, each saved a second apart. */
    private void seed(String... names) {
        // Every seeded row gets the same upcoming birthday, so the countdown checks can compare
        // against hoursToNextBirthday.
        LocalDateTime next = nextBirthday();
        for (int i = 0; i < names.length; i++) {
            // The index is appended as a digit, so the time stamps differ by one second for up to
            // ten names; the birthday is written in dd/MM/yyyy HH:mm:ss form.
            db.userDao().insertUser(new SavedAge("10:00:0" + i, names[i], 31, 2, 3, 374, 1627, 11391, 273384,
                    16403040, 4, 5, "Monday", "Sunday", "Monday", "Tuesday", "Wednesday", "Friday", "Saturday",
                    32, 33, 34, 35, 36, 2026, 2027, 2028, 2029, 2030, 36, 41,
                    context.getString(R.string.birthday), null, 0, 0, "01-01-2026", "05-03-1990", 0, 0, 0,
                    next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")), 3, "Monday"));
        }
    }

    private static String hoursToNextBirthday() {
        // Milliseconds from now to that midnight are cut to whole hours and then to the hour
        // within the day: 50 h 30 min left gives 50, then 2.
        long left = nextBirthday().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(left) % 24);
    }

    /** Midnight of the next 5 March after today. */
    private static LocalDateTime nextBirthday() {
        LocalDate today = LocalDate.now();
        LocalDate next = LocalDate.of(today.getYear(), 3, 5);
        // A birthday falling today counts as passed: on 5 March 2025 the result is 5 March 2026,
        // and on 4 March 2025 it is 5 March 2025.
        if (!next.isAfter(today)) {
            next = next.plusYears(1);
        }
        return next.atStartOfDay();
    }

    private SavedAge onlyRow() {
        List<SavedAge> rows = db.userDao().getAllUsers();
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static View rowAt(RecyclerView list, int position) {
        // Measuring at 1080 px wide and up to 10000 px tall, then laying out, makes the
        // RecyclerView bind its holders; before a layout pass, findViewHolderForAdapterPosition
        // finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row with no bound holder fails here with its position in the message.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock; timed waits use
        // idleMainLooper with a duration instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
