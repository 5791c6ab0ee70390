/*
 * Runs one Event database job, chosen by kind, on a Scope whose parent slot holds the database,
 * owner an insert helper and values a write adapter. Kinds 0 and 1 go through execute(), which
 * wraps a single write in a transaction and returns a unit value. Any other kind runs the prepared
 * query held as the argument and maps each cursor row to an Event. The argument's type therefore
 * depends on kind: an Event for writes, a RoomSQLiteQuery otherwise, and for kind 2 finalize()
 * releases that query.
 */
package app.ads3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Event;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CallableTask implements Callable<Object> {
    // 0: insert, 1: update, 2: query all events
    public final int kind;
    public final Scope owner;
    public final Object argument;

    /**
     * The argument is only cast when call() runs, so an argument of the wrong type for the kind
     * fails there with a ClassCastException, not here.
     */
    public CallableTask(Scope scope, Object obj, int i) {
        this.kind = i;
        this.owner = scope;
        this.argument = obj;
    }

    /**
     * Kind 0 inserts through the helper in owner, and every other kind binds the event to the
     * adapter in values and executes it. Both paths end the transaction in finally, and because
     * setTransactionSuccessful is skipped when the write throws, Room rolls that transaction back.
     */
    public final yb.f_2 execute() {
        yb.f_2 unit = yb.f_2.a;
        int i = this.kind;
        Object obj = this.argument;
        Scope scope = this.owner;
        switch (i) {
            case 0:
                ((RoomDatabase) scope.parent).beginTransaction();
                try {
                    ((n1.h_2) scope.owner).C((Event) obj);
                    ((RoomDatabase) scope.parent).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) scope.parent).endTransaction();
                }
                return unit;
            default:
                ((RoomDatabase) scope.parent).beginTransaction();
                try {
                    EventWriteAdapter eventWriteAdapter = (EventWriteAdapter) scope.values;
                    Event event = (Event) obj;
                    // The statement taken from the adapter is passed to w() in the inner finally,
                    // whether binding or executing succeeds or throws.
                    r1.h_2 statement = eventWriteAdapter.c();
                    try {
                        eventWriteAdapter.bind(statement, event);
                        statement.t();
                    } finally {
                        eventWriteAdapter.w(statement);
                    }
                    ((RoomDatabase) scope.parent).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) scope.parent).endTransaction();
                }
                return unit;
        }
    }

    @Override
    public final Object call() {
        int i = this.kind;
        switch (i) {
            case 0:
                return execute();
            case 1:
                return execute();
            default:
                // Any kind other than 0 or 1 treats the argument as a prepared query; each column
                // index is resolved once by name, and a missing column throws before any row is
                // read.
                Cursor cursor = DBUtil.query((RoomDatabase) owner.parent, (RoomSQLiteQuery) this.argument);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Event");
                    int eventImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EventImg");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Group");
                    int groupImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GroupImg");
                    // The list is presized to the row count. Nullable text columns become null,
                    // while id and the two image columns are read as ints without a null check.
                    ArrayList events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        events.add(new Event(cursor.getInt(idIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex), cursor.getInt(eventImgIndex), cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex), cursor.getInt(groupImgIndex)));
                    }
                    return events;
                } finally {
                    // Closing in finally keeps the cursor from leaking when a column lookup or a
                    // row read throws.
                    cursor.close();
                }
        }
    }

    public final void finalize() throws Throwable {
        // Only kind 2 holds a query as its argument, so only that kind calls release() on it, in place
        // of super.finalize().
        switch (this.kind) {
            case 2:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
