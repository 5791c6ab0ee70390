/*
 * One Runnable carries five untyped slots, and run casts them by $type. For 0 and 1, value is the
 * adapter, context a View or a Context, dialog the open Dialog and pos the list index; each run
 * opens the Room database "room5", deletes the row with the id at pos, drops it from the adapter's
 * list, shows a toast, refreshes the adapter and dismisses the dialog. For any other type, value
 * is the Uploader, context the UploadRequest, dialog the callback and pos the attempt count. The
 * store first runs an ActionDispatcher, then the request is uploaded when online or rescheduled at
 * pos + 1.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.db.AppDatabase;
import androidx.room.Room;

import java.util.Objects;

import androidx.room.RoomDatabase;
import app.dispatch.ActionDispatcher;
import function.ErrorMapper;
import model.SavedAge;
import persistence.CleanupTarget;
import persistence.SqlEventStore;
import scheduling.RetryScheduler;
import scheduling.Scheduler;
import scheduling.Uploader;
import store.EventStore;
import store.StoreException;
import time.Clock;
import v4.UploadRequest;

/**
 * Three jobs keyed by type. Types 0 and 1 delete a saved row from an adapter and its database. Any
 * other type uploads or reschedules a request, then runs the given callback on every path.
 */
public final class DeleteRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 or 1 takes the upload path, so a wrong
     * type never fails early.
     */
    public final int $type;
    public final Object context;
    public final Object dialog;
    /**
     * A list index for the delete paths but an attempt count for the upload path, where retries
     * use pos + 1.
     */
    public final int pos;
    public final Object value;

    /**
     * Argument order is value, context, pos, dialog, type, unlike the field order; every slot is
     * an Object, so a swapped argument is only caught by a cast in run.
     */
    public DeleteRunnable(Object value, Object context, int pos, Object dialog, int type) {
        this.$type = type;
        this.value = value;
        this.context = context;
        this.pos = pos;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.$type;
        int position = this.pos;
        Object dialogObj = this.dialog;
        Object contextObj = this.context;
        Object valueObj = this.value;
        switch (type) {
            case 0:
                // Each cast fails with ClassCastException when the slots do not match the type,
                // before the database is touched.
                EventAdapter eventAdapter = (EventAdapter) valueObj;
                View view = (View) contextObj;
                Dialog dialog = (Dialog) dialogObj;
                // The view only supplies a Context for the database and the toast.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(view.getContext(), AppDatabase.class, "room5");
                // The delete below runs on the calling thread, so main-thread access has to be
                // allowed.
                builder.allowMainThreadQueries();
                // A pos outside the list throws IndexOutOfBoundsException here, before anything is
                // deleted or removed.
                builder.build().userDao().deleteByName(eventAdapter.events.get(position).id);
                // Removal must come after the database delete, which reads the id at this same
                // position.
                eventAdapter.events.remove(position);
                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                // An empty list is reported to the adapter's listener.
                if (eventAdapter.events.isEmpty()) {
                    eventAdapter.repository.onEmpty();
                }
                // notifyDataSetChanged redraws every row, since the removal shifts every later
                // index down by one; onEmpty above has already run.
                eventAdapter.notifyDataSetChanged();
                dialog.dismiss();
                return;
            case 1:
                // Same steps as case 0, but the Context comes in directly and the list holds
                // SavedAge items, cast when read.
                EventAdapter2 eventAdapter2 = (EventAdapter2) valueObj;
                Context context = (Context) contextObj;
                Dialog eventDialog = (Dialog) dialogObj;
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "room5");
                databaseBuilder.allowMainThreadQueries();
                databaseBuilder.build().userDao().deleteByName(((SavedAge) eventAdapter2.items.get(position)).id);
                eventAdapter2.items.remove(position);
                // With no items left, the user is sent to DashBoardActivity.
                if (eventAdapter2.items.isEmpty()) {
                    // The adapter's own context starts DashBoardActivity, and this happens before
                    // the toast and the dialog dismissal below.
                    Context adapterContext = eventAdapter2.context;
                    adapterContext.startActivity(new Intent(adapterContext, DashBoardActivity.class));
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                eventAdapter2.notifyDataSetChanged();
                eventDialog.dismiss();
                return;
            default:
                Uploader uploader = (Uploader) valueObj;
                UploadRequest request = (UploadRequest) contextObj;
                Runnable runnable = (Runnable) dialogObj;
                // scheduler and eventStore are cast to RetryScheduler and SqlEventStore where
                // used; other implementations raise ClassCastException, which the catch does not
                // take, though the callback in finally still runs.
                Scheduler scheduler = uploader.scheduler;
                EventStore eventStore = uploader.eventStore;
                try {
                    CleanupTarget cleanupTarget = uploader.cleanupTarget;
                    // A null cleanupTarget throws here; the finally block still runs the callback.
                    Objects.requireNonNull(cleanupTarget);
                    // The dispatcher runs in the store before the connectivity check, so it
                    // happens on the offline path too.
                    ActionDispatcher dispatcher = new ActionDispatcher(10, cleanupTarget);
                    ((SqlEventStore) eventStore).runCritical(dispatcher);
                    // A missing active network counts as offline, the same as one that is known
                    // but not connected.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // When offline, no upload is tried. The request is rescheduled inside a
                    // database transaction.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        SqlEventStore sqlEventStore = (SqlEventStore) eventStore;
                        SQLiteDatabase database = sqlEventStore.getDatabase();
                        ErrorMapper errorMapper = new ErrorMapper(20);
                        Clock clock = (Clock) sqlEventStore.clock;
                        long startTime = clock.getTime();
                        // Retry while the database is locked, until the configured timeout has passed
                        while (true) {
                            try {
                                database.beginTransaction();
                            } catch (SQLiteDatabaseLockedException e) {
                                // Once clock time reaches startTime + lockTimeoutMs, retrying
                                // stops and the lock error is passed to errorMapper.
                                if (clock.getTime() < sqlEventStore.config.lockTimeoutMs + startTime) {
                                    // Waits 50 ms between attempts; with a lockTimeoutMs of 1000
                                    // that gives about 20 tries.
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                errorMapper.apply(e);
                            }
                            // pos here counts attempts, so a request on attempt 2 is scheduled as
                            // attempt 3.
                            int attempt = position + 1;
                            try {
                                ((RetryScheduler) scheduler).schedule(request, attempt, false);
                                // Marked successful only after schedule returns; if schedule
                                // throws, endTransaction rolls the transaction back.
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                            // Returning inside the try still runs the callback in the outer
                            // finally.
                            return;
                        }
                    }
                    // Online, upload gets pos unchanged; only the retry paths add one to the
                    // attempt count.
                    uploader.upload(request, position);
                } catch (StoreException e) {
                    // A store failure reschedules with the next attempt number, without a
                    // transaction.
                    int attempt = position + 1;
                    ((RetryScheduler) scheduler).schedule(request, attempt, false);
                } finally {
                    // Runs on every path, including the offline return and thrown exceptions.
                    runnable.run();
                }
                return;
        }
    }
}
