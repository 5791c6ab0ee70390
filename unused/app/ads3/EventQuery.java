/*
 * Builds, in the constructor alone, a query that reads every Event_Table row, newest first, and
 * keeps the result of h0_2 as eventFlow. The prepared select is wrapped in a CallableTask bound to
 * the scope. Each table name is checked against the tracker's map. The database, container, task
 * and resolved names then go to h0_2.
 */
package app.ads3;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.Locale;
import java.util.Map;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import n1.h0_2;
import n1.q_2;

public final class EventQuery {
    public final Scope dao;
    public final h0_2 eventFlow;

    public EventQuery(Scope scope) {
        this.dao = scope;
        // Newest events first, by descending id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM Event_Table ORDER BY id Desc", 0);
        // The tracker comes from casting scope.parent to RoomDatabase, so scope.parent must hold
        // one.
        q_2 tracker = ((RoomDatabase) scope.parent).e;
        String[] tableNames = {"Event_Table"};
        // Kind 2 makes the task run this query and map the rows to Event objects.
        CallableTask task = new CallableTask(scope, query, 2);
        String[] resolvedNames = tracker.d(tableNames);
        // Every observed table must be known to the tracker.
        for (String name : resolvedNames) {
            Map tableIds = tracker.d;
            // Lowercasing uses Locale.US so that matching does not depend on the device locale,
            // such as a dotless i.
            String lowerName = name.toLowerCase(Locale.US);
            if (!tableIds.containsKey(lowerName)) {
                String message = "There is no table with name ".concat(name);
                // An unknown table stops construction here, before eventFlow is assigned.
                throw new IllegalArgumentException(message.toString());
            }
        }
        m3_2 container = tracker.j;
        this.eventFlow = new h0_2((RoomDatabase) container.C, container, task, resolvedNames);
    }
}
