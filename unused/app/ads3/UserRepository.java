/*
 * Keeps several unrelated kinds of state in four untyped slots, and each group of methods reads
 * the slots as its own types. For SavedAge rows it runs SQL through a b0_2 database, and every
 * write follows one order: b(), any binding, c(), the write, n() on success, and k() in finally. A
 * fragment store shares an added list (also its lock), an active map keyed by who, and a
 * saved-state map; makeInactive leaves null placeholders that removeNullStates clears. build()
 * checks four required values before making an o0_2. getBundle and setBundle keep a Bundle in
 * SharedPreferences as JSON and cache it in a slot.
 */
package app.ads3;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import adapter.SavedAgeAdapter;

import dd.h0_2;
import dd.i0_2;

import e9.o0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import model.SavedAge;

import n1.b0_2;
import n1.f0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u6.y_2;

import x6.b3_2;
import x6.o3_2;
import x6.t2_2;

import z0.q0_2;
import z0.s0_2;
import z0.t0_2;
import z0.v_2;

/**
 * One class serves several roles, and the four Object slots mean something different for each
 * constructor. Every method casts the slots to the types its own constructor stored, so calling it
 * on an instance built another way fails with ClassCastException or NullPointerException.
 */
public final class UserRepository {


    /**
     * Read as the b0_2 database by the SQL methods, as the added-fragment list by the fragment
     * methods, as the platform Integer by build(), and as the preferences key by the bundle
     * methods.
     */
    public Object __db;

    /**
     * Read as the SavedAge insertion adapter by insertUser, as the active map keyed by who, as the
     * version String by build(), or as the fallback empty Bundle by getBundle.
     */
    public Object __insertionAdapterOfSavedAge;


    /**
     * The adapter call and n() run between c() and k(). k() sits in finally, so it runs even when
     * either throws, and the exception still propagates.
     */
    public final void insertUser(SavedAge savedAge) {

        ((b0_2) this.__db).b();

        ((b0_2) this.__db).c();

        // n() follows the adapter call inside try, so it is skipped when that call throws. k()
        // still runs, and deleteByName and insertUserRecord repeat this same order.
        try {

            ((n1.h_2) this.__insertionAdapterOfSavedAge).C(savedAge);

            ((b0_2) this.__db).n();

        } finally {

            ((b0_2) this.__db).k();

        }

    }


    /**
     * The two UserWriteAdapter instances differ only in their second argument. deleteByName uses
     * the first one and insertUserRecord uses the second.
     */
    public UserRepository(b0_2 roomDatabase) {

        this.__db = roomDatabase;

        // The adapter gets this instance while it is still being built, when both statement slots
        // are still null.
        this.__insertionAdapterOfSavedAge = new SavedAgeAdapter(this, roomDatabase, 8);

        this.__preparedStmtOfDeleteAll = new UserWriteAdapter(roomDatabase, 0);

        this.__preparedStmtOfDeletea = new UserWriteAdapter(roomDatabase, 1);

    }
    /**
     * Read as the statement holder for deleteByName, as the saved-state map, as the buildVersion
     * String by build(), or as the cached Bundle by the bundle methods.
     */
    public Object __preparedStmtOfDeleteAll;

    /**
     * Read as the statement holder for insertUserRecord, as the q0_2 given to f() in makeInactive,
     * as the jailbroken Boolean by build(), or as the b3_2 whose preferences and logger the bundle
     * methods use.
     */
    public Object __preparedStmtOfDeletea;

    /**
     * The time is bound to position 1. k() runs before the statement goes back through w(), and
     * both run even if t() throws.
     */
    public final void deleteByName(String time) {

        ((b0_2) this.__db).b();

        // Each call takes one statement with c() and hands it back with w() in finally, so the
        // holder gets it back even after a failed write.
        final r1.h_2 _stmt = ((k.d_2) this.__preparedStmtOfDeleteAll).c();

        // A null time is bound through z(1) and never reaches Z.
        if (time == null) {

            _stmt.z(1);

        } else {

            _stmt.Z(time, 1);

        }

        ((b0_2) this.__db).c();

        try {

            // The result of t() is not used, so the caller cannot tell how many rows were
            // affected.
            _stmt.t();

            ((b0_2) this.__db).n();

        } finally {

            ((b0_2) this.__db).k();

            ((k.d_2) this.__preparedStmtOfDeleteAll).w(_stmt);

        }

    }


    /**
     * Returns every row of User in cursor order. An empty table gives an empty list, never null.
     */
    public final ArrayList<SavedAge> getAllUsers() {

        // The query has no placeholders, hence the 0.
        final f0_2 _statement = f0_2.c("SELECT * FROM User", 0);

        ((b0_2) this.__db).b();

        // The cursor comes from y_2.v over the same database that b() was just called on.
        final Cursor _cursor = y_2.v((b0_2) this.__db, _statement);

        try {

            // Column indices are resolved once, before the loop. Several local names do not match
            // their column (Event reads "username", Tags reads "years"), so go by the quoted
            // column names.
            final int _cursorIndexOfTime = m6.a_2.g(_cursor, "time");

            final int _cursorIndexOfEvent = m6.a_2.g(_cursor, "username");

            final int _cursorIndexOfTags = m6.a_2.g(_cursor, "years");

            final int _cursorIndexOfStatus = m6.a_2.g(_cursor, "months");

            final int _cursorIndexOfCreated = m6.a_2.g(_cursor, "days");

            final int _cursorIndexOfExpired = m6.a_2.g(_cursor, "total_months");

            final int _cursorIndexOfPriority = m6.a_2.g(_cursor, "total_weeks");

            final int _cursorIndexOfContent = m6.a_2.g(_cursor, "total_days");

            final int _cursorIndexOfHasSchedule = m6.a_2.g(_cursor, "total_hours");

            final int _cursorIndexOfScheduleTime = m6.a_2.g(_cursor, "total_minutes");

            final int _cursorIndexOfMonths = m6.a_2.g(_cursor, "up_months");

            final int _cursorIndexOfDays = m6.a_2.g(_cursor, "up_days");

            final int _cursorIndexOfWeek = m6.a_2.g(_cursor, "week_day");

            final int _cursorIndexOfDay2022 = m6.a_2.g(_cursor, "day2022");

            final int _cursorIndexOfDay2023 = m6.a_2.g(_cursor, "day2023");

            final int _cursorIndexOfDay2024 = m6.a_2.g(_cursor, "day2024");

            final int _cursorIndexOfDay2025 = m6.a_2.g(_cursor, "day2025");

            final int _cursorIndexOfDay2026 = m6.a_2.g(_cursor, "day2026");

            final int _cursorIndexOfDay2027 = m6.a_2.g(_cursor, "day2027");

            final int _cursorIndexOfAgeyear2023 = m6.a_2.g(_cursor, "ageyear2023");

            final int _cursorIndexOfAgeyear2024 = m6.a_2.g(_cursor, "ageyear2024");

            final int _cursorIndexOfAgeyear2025 = m6.a_2.g(_cursor, "ageyear2025");

            final int _cursorIndexOfAgeyear2026 = m6.a_2.g(_cursor, "ageyear2026");

            final int _cursorIndexOfAgeyear2027 = m6.a_2.g(_cursor, "ageyear2027");

            final int _cursorIndexOfNewYear = m6.a_2.g(_cursor, "newYear");

            final int _cursorIndexOfYear2024 = m6.a_2.g(_cursor, "year2024");

            final int _cursorIndexOfYear2025 = m6.a_2.g(_cursor, "year2025");

            final int _cursorIndexOfYear2026 = m6.a_2.g(_cursor, "year2026");

            final int _cursorIndexOfYear2027 = m6.a_2.g(_cursor, "year2027");

            final int _cursorIndexOfAge5years = m6.a_2.g(_cursor, "age5years");

            final int _cursorIndexOfAge10years = m6.a_2.g(_cursor, "age10years");

            final int _cursorIndexOfEvent1 = m6.a_2.g(_cursor, "event");

            final int _cursorIndexOfTimerDate = m6.a_2.g(_cursor, "reminder_date");

            final int _cursorIndexOfTimerYear = m6.a_2.g(_cursor, "reminder_year");

            final int _cursorIndexOfTimerMonth = m6.a_2.g(_cursor, "reminder_month");

            final int _cursorIndexOfTimerDay = m6.a_2.g(_cursor, "reminder_day");

            final int _cursorIndexOfTimerHour = m6.a_2.g(_cursor, "reminder_hour");

            final int _cursorIndexOfTimerMin = m6.a_2.g(_cursor, "reminder_minute");

            final int _cursorIndexOfCurrent = m6.a_2.g(_cursor, "current_date");

            final int _cursorIndexOfBirthday = m6.a_2.g(_cursor, "birth_date");

            final int _cursorIndexOfNextBirthday = m6.a_2.g(_cursor, "next_birthday");

            final int _cursorIndexOfMonth = m6.a_2.g(_cursor, "pick_month");

            final int _cursorIndexOfDayBorn = m6.a_2.g(_cursor, "born_day");

            // The cursor row count is used as the initial capacity.
            final ArrayList<SavedAge> _result = new ArrayList<SavedAge>(_cursor.getCount());

            // Every field of a row is read into a local before the object is built. String columns
            // check isNull and keep null. Int columns call getInt with no null check.
            while (_cursor.moveToNext()) {

                final String _tmpTime;

                if (_cursor.isNull(_cursorIndexOfTime)) {

                    _tmpTime = null;

                } else {

                    _tmpTime = _cursor.getString(_cursorIndexOfTime);

                }

                final String _tmpEvent;

                if (_cursor.isNull(_cursorIndexOfEvent)) {

                    _tmpEvent = null;

                } else {

                    _tmpEvent = _cursor.getString(_cursorIndexOfEvent);

                }

                final int _tmpTags;

                _tmpTags = _cursor.getInt(_cursorIndexOfTags);

                final int _tmpStatus;

                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);

                final int _tmpCreated;

                _tmpCreated = _cursor.getInt(_cursorIndexOfCreated);

                final int _tmpExpired;

                _tmpExpired = _cursor.getInt(_cursorIndexOfExpired);

                final int _tmpPriority;

                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);

                final int _tmpContent;

                _tmpContent = _cursor.getInt(_cursorIndexOfContent);

                final int _tmpHasSchedule;

                _tmpHasSchedule = _cursor.getInt(_cursorIndexOfHasSchedule);

                final int _tmpScheduleTime;

                _tmpScheduleTime = _cursor.getInt(_cursorIndexOfScheduleTime);

                final int _tmpMonths;

                _tmpMonths = _cursor.getInt(_cursorIndexOfMonths);

                final int _tmpDays;

                _tmpDays = _cursor.getInt(_cursorIndexOfDays);

                final String _tmpWeek;

                if (_cursor.isNull(_cursorIndexOfWeek)) {

                    _tmpWeek = null;

                } else {

                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);

                }

                // The six day columns are strings, and each keeps a stored null.
                final String _tmpDay2022;

                if (_cursor.isNull(_cursorIndexOfDay2022)) {

                    _tmpDay2022 = null;

                } else {

                    _tmpDay2022 = _cursor.getString(_cursorIndexOfDay2022);

                }

                final String _tmpDay2023;

                if (_cursor.isNull(_cursorIndexOfDay2023)) {

                    _tmpDay2023 = null;

                } else {

                    _tmpDay2023 = _cursor.getString(_cursorIndexOfDay2023);

                }

                final String _tmpDay2024;

                if (_cursor.isNull(_cursorIndexOfDay2024)) {

                    _tmpDay2024 = null;

                } else {

                    _tmpDay2024 = _cursor.getString(_cursorIndexOfDay2024);

                }

                final String _tmpDay2025;

                if (_cursor.isNull(_cursorIndexOfDay2025)) {

                    _tmpDay2025 = null;

                } else {

                    _tmpDay2025 = _cursor.getString(_cursorIndexOfDay2025);

                }

                final String _tmpDay2026;

                if (_cursor.isNull(_cursorIndexOfDay2026)) {

                    _tmpDay2026 = null;

                } else {

                    _tmpDay2026 = _cursor.getString(_cursorIndexOfDay2026);

                }

                final String _tmpDay2027;

                if (_cursor.isNull(_cursorIndexOfDay2027)) {

                    _tmpDay2027 = null;

                } else {

                    _tmpDay2027 = _cursor.getString(_cursorIndexOfDay2027);

                }

                // The ageyear, newYear, year and age columns are ints, read without a null check.
                final int _tmpAgeyear2023;

                _tmpAgeyear2023 = _cursor.getInt(_cursorIndexOfAgeyear2023);

                final int _tmpAgeyear2024;

                _tmpAgeyear2024 = _cursor.getInt(_cursorIndexOfAgeyear2024);

                final int _tmpAgeyear2025;

                _tmpAgeyear2025 = _cursor.getInt(_cursorIndexOfAgeyear2025);

                final int _tmpAgeyear2026;

                _tmpAgeyear2026 = _cursor.getInt(_cursorIndexOfAgeyear2026);

                final int _tmpAgeyear2027;

                _tmpAgeyear2027 = _cursor.getInt(_cursorIndexOfAgeyear2027);

                final int _tmpNewYear;

                _tmpNewYear = _cursor.getInt(_cursorIndexOfNewYear);

                final int _tmpYear2024;

                _tmpYear2024 = _cursor.getInt(_cursorIndexOfYear2024);

                final int _tmpYear2025;

                _tmpYear2025 = _cursor.getInt(_cursorIndexOfYear2025);

                final int _tmpYear2026;

                _tmpYear2026 = _cursor.getInt(_cursorIndexOfYear2026);

                final int _tmpYear2027;

                _tmpYear2027 = _cursor.getInt(_cursorIndexOfYear2027);

                final int _tmpAge5years;

                _tmpAge5years = _cursor.getInt(_cursorIndexOfAge5years);

                final int _tmpAge10years;

                _tmpAge10years = _cursor.getInt(_cursorIndexOfAge10years);

                final String _tmpEvent1;

                if (_cursor.isNull(_cursorIndexOfEvent1)) {

                    _tmpEvent1 = null;

                } else {

                    _tmpEvent1 = _cursor.getString(_cursorIndexOfEvent1);

                }

                // reminder_date is the only reminder column read as a string; the year, month,
                // day, hour and minute columns are ints.
                final String _tmpTimerDate;

                if (_cursor.isNull(_cursorIndexOfTimerDate)) {

                    _tmpTimerDate = null;

                } else {

                    _tmpTimerDate = _cursor.getString(_cursorIndexOfTimerDate);

                }

                final int _tmpTimerYear;

                _tmpTimerYear = _cursor.getInt(_cursorIndexOfTimerYear);

                final int _tmpTimerMonth;

                _tmpTimerMonth = _cursor.getInt(_cursorIndexOfTimerMonth);

                final int _tmpTimerDay;

                _tmpTimerDay = _cursor.getInt(_cursorIndexOfTimerDay);

                final int _tmpTimerHour;

                _tmpTimerHour = _cursor.getInt(_cursorIndexOfTimerHour);

                final int _tmpTimerMin;

                _tmpTimerMin = _cursor.getInt(_cursorIndexOfTimerMin);

                final String _tmpCurrent;

                if (_cursor.isNull(_cursorIndexOfCurrent)) {

                    _tmpCurrent = null;

                } else {

                    _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);

                }

                final String _tmpBirthday;

                if (_cursor.isNull(_cursorIndexOfBirthday)) {

                    _tmpBirthday = null;

                } else {

                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);

                }

                final String _tmpNextBirthday;

                if (_cursor.isNull(_cursorIndexOfNextBirthday)) {

                    _tmpNextBirthday = null;

                } else {

                    _tmpNextBirthday = _cursor.getString(_cursorIndexOfNextBirthday);

                }

                // pick_month is an int while born_day, read next, is a string that keeps null.
                final int _tmpMonth;

                _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);

                final String _tmpDayBorn;

                if (_cursor.isNull(_cursorIndexOfDayBorn)) {

                    _tmpDayBorn = null;

                } else {

                    _tmpDayBorn = _cursor.getString(_cursorIndexOfDayBorn);

                }

                // The argument order differs from the read order: hour, minute, current, birth
                // date, then day, month and year. Keep it matched to the SavedAge constructor, not
                // to the column list above.
                _result.add(new SavedAge(_tmpTime,_tmpEvent,_tmpTags,_tmpStatus,_tmpCreated,_tmpExpired,_tmpPriority,_tmpContent,_tmpHasSchedule,_tmpScheduleTime,_tmpMonths,_tmpDays,_tmpWeek,_tmpDay2022,_tmpDay2023,_tmpDay2024,_tmpDay2025,_tmpDay2026,_tmpDay2027,_tmpAgeyear2023,_tmpAgeyear2024,_tmpAgeyear2025,_tmpAgeyear2026,_tmpAgeyear2027,_tmpNewYear,_tmpYear2024,_tmpYear2025,_tmpYear2026,_tmpYear2027,_tmpAge5years,_tmpAge10years,_tmpEvent1,_tmpTimerDate,_tmpTimerHour,_tmpTimerMin,_tmpCurrent,_tmpBirthday,_tmpTimerDay,_tmpTimerMonth,_tmpTimerYear,_tmpNextBirthday,_tmpMonth,_tmpDayBorn));

            }

            // The return value is computed before finally runs, so the list is complete before the
            // cursor closes.
            return _result;

        } finally {

            // The cursor and statement are released in finally, even when a read throws.
            _cursor.close();

            // n() runs after close(), releasing the statement that f0_2.c acquired for this call.
            _statement.n();

        }

    }
    /**
     * The placeholder positions do not follow the parameter order. name is 1, event 2,
     * reminderDate 3, reminderHour 4, reminderMinute 5 and time 6.
     */
    public final void insertUserRecord(int reminderHour, int reminderMinute, String time, String name, String event, String reminderDate) {

        ((b0_2) this.__db).b();

        // The statement comes from the holder built with argument 1, not the one deleteByName
        // uses.
        final r1.h_2 _stmt = ((k.d_2) this.__preparedStmtOfDeletea).c();

        // A null string is bound through z(index) and a non-null one through Z(value, index), so
        // nulls never reach Z.
        if (name == null) {

            _stmt.z(1);

        } else {

            _stmt.Z(name, 1);

        }

        if (event == null) {

            _stmt.z(2);

        } else {

            _stmt.Z(event, 2);

        }

        if (reminderDate == null) {

            _stmt.z(3);

        } else {

            _stmt.Z(reminderDate, 3);

        }

        // The int values have no null case and are always bound through G(value, index).
        _stmt.G(reminderHour, 4);

        _stmt.G(reminderMinute, 5);

        // time comes third in the parameter list but is bound last, at position 6.
        if (time == null) {

            _stmt.z(6);

        } else {

            _stmt.Z(time, 6);

        }

        ((b0_2) this.__db).c();

        try {

            // The same write order as deleteByName: if t() throws, n() is skipped, then k() and
            // w() run.
            _stmt.t();

            ((b0_2) this.__db).n();

        } finally {

            ((b0_2) this.__db).k();

            ((k.d_2) this.__preparedStmtOfDeletea).w(_stmt);

        }

    }

    /**
     * Stores the i0_2 and h0_2 in the first two slots and leaves both statement slots null.
     */
    public UserRepository(i0_2 first, h0_2 second) {

        this.__db = first;

        this.__insertionAdapterOfSavedAge = second;

        this.__preparedStmtOfDeleteAll = null;

        this.__preparedStmtOfDeletea = null;
    }

    // Kinds 3, 5 and 6 set up no fragment lists.
    public UserRepository(int kind) {

        // Kind 3 sets only the last slot. Kinds 5 and 6 leave all four null. Every other kind gets
        // an added-fragment list, an active map keyed by who, and a saved-state map.
        if (kind == 3) {

            // Only the last slot is set, to the shared immutable empty list.
            this.__preparedStmtOfDeletea = Collections.emptyList();

        } else if (kind != 5 && kind != 6) {

            // This list is also the lock object that addFragment and getAddedFragments synchronize
            // on.
            this.__db = new ArrayList<>();

            this.__insertionAdapterOfSavedAge = new HashMap<>();

            this.__preparedStmtOfDeleteAll = new HashMap<>();

        }
    }

    /**
     * Stores all four arguments as given. The WebView ends up in the slot the bundle and build
     * methods read as other types.
     */
    public UserRepository(Object first, Object second, Object third, WebView view) {

        this.__db = first;

        this.__insertionAdapterOfSavedAge = second;

        this.__preparedStmtOfDeleteAll = third;

        this.__preparedStmtOfDeletea = view;
    }

    /**
     * The key name is kept in the first slot and an empty Bundle in the second as the fallback.
     * The cache slot stays null until getBundle or setBundle fills it.
     */
    public UserRepository(b3_2 analytics) {

        // The b3_2 supplies the preferences that getBundle and setBundle use, and the logger they
        // report to.
        this.__preparedStmtOfDeletea = analytics;

        // ga.i_2.n is given the key name and its result is not kept.
        ga.i_2.n("default_event_parameters");

        this.__db = "default_event_parameters";

        this.__insertionAdapterOfSavedAge = new Bundle();
    }

    /**
     * The duplicate check uses equals and runs outside the lock; only the add itself is
     * synchronized.
     */
    public final void addFragment(v_2 fragment) {

        // A duplicate throws before the list or fragment.L changes.
        if (((ArrayList) this.__db).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }

        synchronized ((ArrayList) this.__db) {
            ((ArrayList) this.__db).add(fragment);
        }

        // L is set after the add and outside the lock.
        fragment.L = true;
    }

    /**
     * Every missing property is collected first, so one exception names all of them. For example,
     * a null platform and a null jailbroken give "Missing required properties: platform
     * jailbroken", using the leading space in each name.
     */
    public final o0_2 build() {

        String missing;

        // platform is checked first, so missing starts as either " platform" or an empty string
        // and each later name is appended to it.
        if ((Integer) this.__db == null) {
            missing = " platform";
        } else {
            missing = "";
        }

        if ((String) this.__insertionAdapterOfSavedAge == null) {
            missing = missing.concat(" version");
        }

        if ((String) this.__preparedStmtOfDeleteAll == null) {
            // a3.b_2.o receives the current text and the next name, and its result replaces
            // missing.
            missing = a3.b_2.o(missing, " buildVersion");
        }

        if ((Boolean) this.__preparedStmtOfDeletea == null) {
            missing = a3.b_2.o(missing, " jailbroken");
        }

        // An empty string means all four values were present.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        // The values are cast again here, with the same types the checks used.
        return new o0_2((Integer) this.__db, (String) this.__insertionAdapterOfSavedAge,
                (String) this.__preparedStmtOfDeleteAll, (Boolean) this.__preparedStmtOfDeletea);
    }

    /**
     * Drops the null placeholders that makeInactive leaves behind. Removing through values()
     * removes those map entries.
     */
    public final void removeNullStates() {

        ((HashMap) this.__insertionAdapterOfSavedAge).values().removeAll(Collections.singleton(null));
    }

    /**
     * Returns null both for an unknown who and for one mapped to null.
     */
    public final v_2 findActive(String who) {

        // A who that was never added and a null placeholder both reach the null return.
        final t0_2 state = (t0_2) ((HashMap) this.__insertionAdapterOfSavedAge).get(who);

        if (state != null) {
            return state.c;
        }

        return null;
    }

    // Looks in this store first, then in each fragment's own child store.
    public final v_2 findByWho(String who) {

        // Null placeholders are skipped without descending.
        for (t0_2 state : (Collection<t0_2>) ((HashMap) this.__insertionAdapterOfSavedAge).values()) {

            if (state != null) {

                v_2 fragment = state.c;

                // When a fragment does not match, the search descends into its child store. The
                // first hit in HashMap iteration order is returned. who must not be null.
                if (!who.equals(fragment.F)) {
                    // The child store is fragment.U.c, another instance of this class. A null
                    // result there makes the check below false, so the loop moves on to the next
                    // state.
                    fragment = fragment.U.c.findByWho(who);
                }

                if (fragment != null) {
                    return fragment;
                }
            }
        }

        // Reached only when no fragment at any depth has F equal to who.
        return null;
    }

    /**
     * Unlike getActiveFragments, null placeholders are left out, so this list can be shorter than
     * the active map.
     */
    public final ArrayList getActiveStates() {

        final ArrayList list = new ArrayList<>();

        for (t0_2 state : (Collection<t0_2>) ((HashMap) this.__insertionAdapterOfSavedAge).values()) {

            if (state != null) {
                list.add(state);
            }
        }

        return list;
    }

    /**
     * A null placeholder is kept as a null element, so the list size equals the active map size.
     */
    public final ArrayList getActiveFragments() {

        final ArrayList list = new ArrayList<>();

        for (t0_2 state : (Collection<t0_2>) ((HashMap) this.__insertionAdapterOfSavedAge).values()) {
            list.add(state != null ? state.c : null);
        }

        return list;
    }

    /**
     * Returns a copy, so callers can iterate while the list changes. The empty case returns the
     * shared immutable empty list, which must not be modified.
     */
    public final List getAddedFragments() {

        // The empty check runs without the lock. Only the copy is made under it.
        if (((ArrayList) this.__db).isEmpty()) {
            return Collections.emptyList();
        }

        synchronized ((ArrayList) this.__db) {
            return new ArrayList<>((ArrayList) this.__db);
        }
    }

    /**
     * The first state stored for a who wins, and later ones are ignored. A null placeholder left
     * by makeInactive counts as absent and is replaced.
     */
    public final void makeActive(t0_2 state) {

        // The fragment's F is its who key in the active map.
        final v_2 fragment = state.c;

        final String who = fragment.F;

        // An existing non-null entry is kept unchanged, so a second state for the same who is
        // dropped silently.
        if (((HashMap) this.__insertionAdapterOfSavedAge).get(who) != null) {
            return;
        }

        ((HashMap) this.__insertionAdapterOfSavedAge).put(fragment.F, state);

        // Logging depends on z0.o0_2.I(2), the same check makeInactive uses.
        if (z0.o0_2.I(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * f runs before the active map changes. The fragment's key is mapped to null rather than
     * removed, so it stays in the map until removeNullStates runs.
     */
    public final void makeInactive(t0_2 state) {

        final v_2 fragment = state.c;

        // Only fragments with b0 set are passed to f() on the q0_2 in the last slot.
        if (fragment.b0) {
            ((q0_2) this.__preparedStmtOfDeletea).f(fragment);
        }

        // No previous entry and a previous null placeholder both return here without logging.
        if ((t0_2) ((HashMap) this.__insertionAdapterOfSavedAge).put(fragment.F, null) == null) {
            return;
        }

        // Logs only when the key previously held a real state.
        if (z0.o0_2.I(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * A null state removes the key. Either way the previous value for the key is returned.
     */
    public final s0_2 putSavedState(String key, s0_2 state) {

        // For example, put(k, s1) then putSavedState(k, null) returns s1 and leaves no entry for
        // k.
        return (s0_2) (state != null ? ((HashMap) this.__preparedStmtOfDeleteAll).put(key, state)
                : ((HashMap) this.__preparedStmtOfDeleteAll).remove(key));
    }

    // Stored as a JSON array of {"n": name, "t": type ("s", "d" or "l"), "v": value}.
    public final Bundle getBundle() {

        // The bundle is loaded once and cached. A stored value of [{"n":"a","t":"l","v":"5"}]
        // yields putLong("a", 5L).
        if ((Bundle) this.__preparedStmtOfDeleteAll == null) {

            // The stored JSON string is read from the b3_2's preferences under the key in the
            // first slot, with null when it is absent.
            final String string = ((b3_2) this.__preparedStmtOfDeletea).y().getString((String) this.__db, null);

            if (string != null) {

                try {

                    final Bundle bundle = new Bundle();

                    // A top-level parse failure goes to the outer catch. Entries parsed so far are
                    // discarded and the fallback becomes the cache.
                    final JSONArray array = new JSONArray(string);

                    for (int i = 0; i < array.length(); i++) {

                        // A malformed entry or unparsable number drops only that entry. The other
                        // entries still load.
                        try {

                            final JSONObject jsonObject = array.getJSONObject(i);

                            final String name = jsonObject.getString("n");

                            final String type = jsonObject.getString("t");

                            // Only "s", "d" and "l" are stored. The d and l values are parsed from
                            // their string form.
                            switch (type) {
                                case "s":
                                    bundle.putString(name, jsonObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    break;
                                default:
                                    // An unknown type logs a warning and drops only that entry,
                                    // and the loop continues.
                                    final t2_2 logger = ((o3_2) ((b3_2) this.__preparedStmtOfDeletea).C).J;
                                    o3_2.j(logger);
                                    logger.H.b(type, "Unrecognized persisted bundle type. Type");
                                    break;
                            }

                        } catch (JSONException | NumberFormatException e) {

                            final t2_2 logger = ((o3_2) ((b3_2) this.__preparedStmtOfDeletea).C).J;

                            o3_2.j(logger);

                            logger.H.a("Error reading value from SharedPreferences. Value dropped");
                        }
                    }

                    // The cache is set only after the whole array has been walked.
                    this.__preparedStmtOfDeleteAll = bundle;

                } catch (JSONException e) {

                    final t2_2 logger = ((o3_2) ((b3_2) this.__preparedStmtOfDeletea).C).J;

                    o3_2.j(logger);

                    logger.H.a("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }

            // An absent key or unreadable data leaves the fallback instance as the cache. Later
            // calls return that same object without reading preferences again.
            if ((Bundle) this.__preparedStmtOfDeleteAll == null) {
                this.__preparedStmtOfDeleteAll = (Bundle) this.__insertionAdapterOfSavedAge;
            }
        }

        // Every call after the first returns the same instance, so changes a caller makes to it
        // are seen by later callers.
        return (Bundle) this.__preparedStmtOfDeleteAll;
    }

    /**
     * A null bundle is treated as empty. An empty bundle removes the key instead of writing "[]".
     */
    public final void setBundle(Bundle bundle) {

        if (bundle == null) {
            bundle = new Bundle();
        }

        // The editor comes from the same preferences getBundle reads.
        final SharedPreferences.Editor editor = ((b3_2) this.__preparedStmtOfDeletea).y().edit();

        if (bundle.size() == 0) {

            editor.remove((String) this.__db);

        } else {

            final String key = (String) this.__db;

            final JSONArray array = new JSONArray();

            // Entries are written in keySet order. Null values are skipped without logging.
            for (String name : bundle.keySet()) {

                final Object value = bundle.get(name);

                if (value != null) {

                    try {

                        final JSONObject object = new JSONObject();

                        object.put("n", name);

                        // Every value is stored as its toString() form: Long 5 becomes "5" and
                        // Double 2.5 becomes "2.5". getBundle parses them back by type.
                        object.put("v", value.toString());

                        final String type;

                        if (value instanceof String) {
                            type = "s";
                        } else if (value instanceof Long) {
                            type = "l";
                        } else {
                            // Only String, Long and Double are written. Any other type, an Integer
                            // included, is logged, and the continue moves straight to the next key
                            // without adding the entry.
                            if (!(value instanceof Double)) {
                                final t2_2 logger = ((o3_2) ((b3_2) this.__preparedStmtOfDeletea).C).J;
                                o3_2.j(logger);
                                logger.H.b(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                            type = "d";
                        }

                        object.put("t", type);

                        // Reached only for String, Long and Double values.
                        array.put(object);

                    } catch (JSONException e) {

                        // A JSON error drops that one entry and the loop carries on with the next
                        // key.
                        final t2_2 logger = ((o3_2) ((b3_2) this.__preparedStmtOfDeletea).C).J;

                        o3_2.j(logger);

                        logger.H.b(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }

            // When every value was skipped, "[]" is still written. Only a bundle of size zero
            // removes the key.
            editor.putString(key, array.toString());
        }

        // apply() updates the in-memory preferences at once and writes to disk later.
        editor.apply();

        // The cache holds the bundle as passed, including entries that were not written. getBundle
        // on this instance therefore still returns them.
        this.__preparedStmtOfDeleteAll = bundle;
    }
}
