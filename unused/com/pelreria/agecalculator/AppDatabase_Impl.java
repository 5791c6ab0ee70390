package com.pelreria.agecalculator;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so that a UserDao_Impl assigned inside the lock in userDao is seen fully built by
    // threads that read it on the lock-free path.
    public volatile UserDao_Impl _userDao;

    @Override
    public final f1.c_2 d(b1.b_2 config) {
        // The anonymous callback's a method is the schema check: it gets the open database and
        // answers with a result whose first argument is true only when the live User table
        // matches.
        final b1.m _openCallback = new b1.m(config, new b1.m.a_2() {
            @Override
            public final b1.m.b_2 a(g1.b_2 _db) {
                // Expected columns, 43 entries. The arguments line up with the live descriptors
                // built below: primary-key position, name, type, default value, not-null flag,
                // then a trailing number.
                HashMap<String, d1.a_2.a_3> _columnsUser = new HashMap<String, d1.a_2.a_3>(43);
                // time is the only column with a nonzero primary-key position, so it alone forms
                // the expected primary key, and it must be non-null.
                _columnsUser.put("time", new d1.a_2.a_3(1, "time", "TEXT", null, true, 1));
                _columnsUser.put("username", new d1.a_2.a_3(0, "username", "TEXT", null, false, 1));
                _columnsUser.put("years", new d1.a_2.a_3(0, "years", "INTEGER", null, true, 1));
                _columnsUser.put("months", new d1.a_2.a_3(0, "months", "INTEGER", null, true, 1));
                _columnsUser.put("days", new d1.a_2.a_3(0, "days", "INTEGER", null, true, 1));
                _columnsUser.put("total_months", new d1.a_2.a_3(0, "total_months", "INTEGER", null, true, 1));
                _columnsUser.put("total_weeks", new d1.a_2.a_3(0, "total_weeks", "INTEGER", null, true, 1));
                _columnsUser.put("total_days", new d1.a_2.a_3(0, "total_days", "INTEGER", null, true, 1));
                _columnsUser.put("total_hours", new d1.a_2.a_3(0, "total_hours", "INTEGER", null, true, 1));
                _columnsUser.put("total_minutes", new d1.a_2.a_3(0, "total_minutes", "INTEGER", null, true, 1));
                _columnsUser.put("up_months", new d1.a_2.a_3(0, "up_months", "INTEGER", null, true, 1));
                _columnsUser.put("up_days", new d1.a_2.a_3(0, "up_days", "INTEGER", null, true, 1));
                // All TEXT columns other than time are expected nullable, while every INTEGER
                // column is expected not-null.
                _columnsUser.put("week_day", new d1.a_2.a_3(0, "week_day", "TEXT", null, false, 1));
                _columnsUser.put("day2022", new d1.a_2.a_3(0, "day2022", "TEXT", null, false, 1));
                _columnsUser.put("day2023", new d1.a_2.a_3(0, "day2023", "TEXT", null, false, 1));
                _columnsUser.put("day2024", new d1.a_2.a_3(0, "day2024", "TEXT", null, false, 1));
                _columnsUser.put("day2025", new d1.a_2.a_3(0, "day2025", "TEXT", null, false, 1));
                _columnsUser.put("day2026", new d1.a_2.a_3(0, "day2026", "TEXT", null, false, 1));
                _columnsUser.put("day2027", new d1.a_2.a_3(0, "day2027", "TEXT", null, false, 1));
                _columnsUser.put("ageyear2023", new d1.a_2.a_3(0, "ageyear2023", "INTEGER", null, true, 1));
                _columnsUser.put("ageyear2024", new d1.a_2.a_3(0, "ageyear2024", "INTEGER", null, true, 1));
                _columnsUser.put("ageyear2025", new d1.a_2.a_3(0, "ageyear2025", "INTEGER", null, true, 1));
                _columnsUser.put("ageyear2026", new d1.a_2.a_3(0, "ageyear2026", "INTEGER", null, true, 1));
                _columnsUser.put("ageyear2027", new d1.a_2.a_3(0, "ageyear2027", "INTEGER", null, true, 1));
                _columnsUser.put("year2023", new d1.a_2.a_3(0, "year2023", "INTEGER", null, true, 1));
                _columnsUser.put("year2024", new d1.a_2.a_3(0, "year2024", "INTEGER", null, true, 1));
                _columnsUser.put("year2025", new d1.a_2.a_3(0, "year2025", "INTEGER", null, true, 1));
                _columnsUser.put("year2026", new d1.a_2.a_3(0, "year2026", "INTEGER", null, true, 1));
                _columnsUser.put("year2027", new d1.a_2.a_3(0, "year2027", "INTEGER", null, true, 1));
                _columnsUser.put("age5years", new d1.a_2.a_3(0, "age5years", "INTEGER", null, true, 1));
                _columnsUser.put("age10years", new d1.a_2.a_3(0, "age10years", "INTEGER", null, true, 1));
                _columnsUser.put("event", new d1.a_2.a_3(0, "event", "TEXT", null, false, 1));
                _columnsUser.put("reminder_date", new d1.a_2.a_3(0, "reminder_date", "TEXT", null, false, 1));
                _columnsUser.put("reminder_year", new d1.a_2.a_3(0, "reminder_year", "INTEGER", null, true, 1));
                _columnsUser.put("reminder_month", new d1.a_2.a_3(0, "reminder_month", "INTEGER", null, true, 1));
                _columnsUser.put("reminder_day", new d1.a_2.a_3(0, "reminder_day", "INTEGER", null, true, 1));
                _columnsUser.put("reminder_hour", new d1.a_2.a_3(0, "reminder_hour", "INTEGER", null, true, 1));
                _columnsUser.put("reminder_minute", new d1.a_2.a_3(0, "reminder_minute", "INTEGER", null, true, 1));
                _columnsUser.put("current_date", new d1.a_2.a_3(0, "current_date", "TEXT", null, false, 1));
                _columnsUser.put("birth_date", new d1.a_2.a_3(0, "birth_date", "TEXT", null, false, 1));
                _columnsUser.put("next_birthday", new d1.a_2.a_3(0, "next_birthday", "TEXT", null, false, 1));
                _columnsUser.put("pick_month", new d1.a_2.a_3(0, "pick_month", "INTEGER", null, true, 1));
                _columnsUser.put("born_day", new d1.a_2.a_3(0, "born_day", "TEXT", null, false, 1));
                // The expected table has no foreign keys and no indices, so any key or CREATE
                // INDEX index found on User makes the comparison fail.
                HashSet<d1.a_2.b_2> _foreignKeysUser = new HashSet<d1.a_2.b_2>(0);
                HashSet<d1.a_2.d> _indicesUser = new HashSet<d1.a_2.d>(0);
                d1.a_2 _infoUser = new d1.a_2(_columnsUser, _foreignKeysUser, _indicesUser);

                // Columns as they exist in the database
                Map columns;
                try (Cursor columnCursor = _db.d("PRAGMA table_info(`User`)")) {
                    // A result with no columns gives nothing to read, so columns falls back to
                    // r9.j_2.c.
                    if (columnCursor.getColumnCount() <= 0) {
                        columns = r9.j_2.c;
                    } else {
                        int nameColumn = columnCursor.getColumnIndex("name");
                        int typeColumn = columnCursor.getColumnIndex("type");
                        int notNullColumn = columnCursor.getColumnIndex("notnull");
                        int pkColumn = columnCursor.getColumnIndex("pk");
                        int defaultValueColumn = columnCursor.getColumnIndex("dflt_value");
                        s9.b_2 columnMap = new s9.b_2<>();
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameColumn);
                            String type = columnCursor.getString(typeColumn);
                            boolean notNull = columnCursor.getInt(notNullColumn) != 0;
                            int primaryKeyPosition = columnCursor.getInt(pkColumn);
                            String defaultValue = columnCursor.getString(defaultValueColumn);
                            // Each live column is keyed by its name, so the comparison pairs
                            // columns by name, not by their order in the table.
                            columnMap.put(name, new d1.a_2.a_3(primaryKeyPosition, name, type, defaultValue, notNull, 2));
                        }
                        columnMap.b();
                        columnMap.n = true;
                        columns = columnMap;
                    }
                }

                // Foreign keys as they exist in the database
                s9.e_2 foreignKeys;
                // foreign_key_list returns one row per column of each key, so a two-column key
                // shows up as two rows sharing an id with seq 0 and 1.
                try (Cursor foreignKeyCursor = _db.d("PRAGMA foreign_key_list(`User`)")) {
                    int idColumn = foreignKeyCursor.getColumnIndex("id");
                    int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                    int mappingIdColumn = foreignKeyCursor.getColumnIndex("id");
                    int mappingSeqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int fromColumn = foreignKeyCursor.getColumnIndex("from");
                    int toColumn = foreignKeyCursor.getColumnIndex("to");
                    // First pass: every row becomes one mapping, whatever its seq, so that keys
                    // can be reassembled in the second pass.
                    s9.a_2 mappings = new s9.a_2<>();
                    while (foreignKeyCursor.moveToNext()) {
                        int id = foreignKeyCursor.getInt(mappingIdColumn);
                        int seq = foreignKeyCursor.getInt(mappingSeqColumn);
                        String from = foreignKeyCursor.getString(fromColumn);
                        String to = foreignKeyCursor.getString(toColumn);
                        mappings.add(new d1.a_2.c_2(id, seq, from, to));
                    }
                    // Freeze the mapping list, then sort it
                    if (mappings.g != null) {
                        throw new IllegalStateException();
                    }
                    mappings.e();
                    mappings.f = true;
                    Iterable sortedMappings;
                    // When mappings.e is at most 1 the list is copied as is; otherwise the
                    // mappings are copied to an array and sorted by their own natural ordering.
                    if (mappings.e <= 1) {
                        sortedMappings = r9.g_2.Y(mappings);
                    } else {
                        Comparable[] comparables = (Comparable[]) mappings.toArray(new Comparable[0]);
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        sortedMappings = Arrays.asList(comparables);
                    }
                    // Rewinds to before the first row so that the next moveToNext reads row 0
                    // again for the second pass.
                    foreignKeyCursor.moveToPosition(-1);
                    foreignKeys = new s9.e_2<>();
                    while (foreignKeyCursor.moveToNext()) {
                        // Only the row with seq 0 starts a key, so each multi-column key is added
                        // once, not once per column.
                        if (foreignKeyCursor.getInt(seqColumn) != 0) {
                            continue;
                        }
                        int id = foreignKeyCursor.getInt(idColumn);
                        ArrayList fromColumns = new ArrayList<>();
                        ArrayList toColumns = new ArrayList<>();
                        ArrayList<d1.a_2.c_2> matchingMappings = new ArrayList<>();
                        // Collects the sorted mappings whose c matches this key's id. With rows
                        // (id 0, seq 0, a→x) and (id 0, seq 1, b→y), one key results with from [a,
                        // b] and to [x, y].
                        for (Object mapping : sortedMappings) {
                            if (((d1.a_2.c_2) mapping).c == id) {
                                matchingMappings.add((d1.a_2.c_2) mapping);
                            }
                        }
                        for (d1.a_2.c_2 mapping : matchingMappings) {
                            fromColumns.add(mapping.e);
                            toColumns.add(mapping.f);
                        }
                        String table = foreignKeyCursor.getString(tableColumn);
                        String onDelete = foreignKeyCursor.getString(onDeleteColumn);
                        String onUpdate = foreignKeyCursor.getString(onUpdateColumn);
                        // The table name and the ON DELETE and ON UPDATE actions come from the seq
                        // 0 row of the key.
                        foreignKeys.add(new d1.a_2.b_2(table, onDelete, onUpdate, fromColumns, toColumns));
                    }
                    b6.b_2.a(foreignKeys);
                }

                // Indices as they exist in the database; null when they cannot be read
                s9.e_2 indices = null;
                try (Cursor indexCursor = _db.d("PRAGMA index_list(`User`)")) {
                    int nameColumn = indexCursor.getColumnIndex("name");
                    int originColumn = indexCursor.getColumnIndex("origin");
                    int uniqueColumn = indexCursor.getColumnIndex("unique");
                    // If index_list lacks any of these three result columns, the indices are left
                    // null instead of guessed.
                    if (nameColumn != -1 && originColumn != -1 && uniqueColumn != -1) {
                        s9.e_2 foundIndices = new s9.e_2<>();
                        boolean complete = true;
                        while (indexCursor.moveToNext()) {
                            // Only origin c, an index made by CREATE INDEX, is compared; indices
                            // that SQLite creates for UNIQUE or PRIMARY KEY constraints are
                            // skipped.
                            if (!"c".equals(indexCursor.getString(originColumn))) {
                                continue;
                            }
                            String indexName = indexCursor.getString(nameColumn);
                            boolean unique = indexCursor.getInt(uniqueColumn) == 1;
                            d1.a_2.d index = null;
                            try (Cursor infoCursor = _db.d("PRAGMA index_xinfo(`" + indexName + "`)")) {
                                int seqnoColumn = infoCursor.getColumnIndex("seqno");
                                int cidColumn = infoCursor.getColumnIndex("cid");
                                int columnNameColumn = infoCursor.getColumnIndex("name");
                                int descColumn = infoCursor.getColumnIndex("desc");
                                // Missing result columns leave index null, which stops the whole
                                // scan below.
                                if (seqnoColumn != -1 && cidColumn != -1 && columnNameColumn != -1
                                        && descColumn != -1) {
                                    // Keyed by seqno so that the values come out in index-column
                                    // order, whatever order the rows arrive in.
                                    TreeMap<Integer, String> columnsMap = new TreeMap<>();
                                    TreeMap<Integer, String> ordersMap = new TreeMap<>();
                                    while (infoCursor.moveToNext()) {
                                        // A negative cid marks an entry that is not a table
                                        // column, such as the rowid or an expression, so it is
                                        // left out.
                                        if (infoCursor.getInt(cidColumn) < 0) {
                                            continue;
                                        }
                                        int seqno = infoCursor.getInt(seqnoColumn);
                                        String columnName = infoCursor.getString(columnNameColumn);
                                        // A desc value of 1 gives DESC and 0 gives ASC.
                                        String order = infoCursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                                        columnsMap.put(seqno, columnName);
                                        ordersMap.put(seqno, order);
                                    }
                                    Collection columnNames = columnsMap.values();
                                    List columnList = r9.g_2.Y(columnNames);
                                    Collection orders = ordersMap.values();
                                    List orderList = r9.g_2.Y(orders);
                                    index = new d1.a_2.d(indexName, unique, columnList, orderList);
                                }
                            }
                            // One index that cannot be described makes the whole set incomplete,
                            // so indices stays null rather than holding a partial list.
                            if (index == null) {
                                complete = false;
                                break;
                            }
                            foundIndices.add(index);
                        }
                        // Only a fully read index set replaces null.
                        if (complete) {
                            b6.b_2.a(foundIndices);
                            indices = foundIndices;
                        }
                    }
                }

                // The live description uses the same constructor as the expected one, so the
                // comparison covers columns, foreign keys and indices together.
                d1.a_2 _existingUser = new d1.a_2(columns, foreignKeys, indices);
                // On a mismatch the message names the entity and prints both descriptions so that
                // the differing part can be read off directly.
                if (!_infoUser.equals(_existingUser)) {
                    return new b1.m.b_2(false, "User(com.pelreria.agecalculator.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                return new b1.m.b_2(true, null);
            }
        });
        // The opener is built from the config's context and database name together with the
        // schema-checking callback above.
        Context context = config.a;
        String name = config.b;
        final f1.c_2.b_2 _sqliteConfig = new f1.c_2.b_2(context, name, _openCallback);
        return config.c.d(_sqliteConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Only UserDao is registered, and its list is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> g() {
        // A new empty set is returned on each call.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        // Returns an empty fixed-size list; the given map is not read.
        return Arrays.asList(new c1.a_2[0]);
    }

    @Override
    public final b1.g_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, and User is the only table name passed.
        return new b1.g_2(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    public final UserDao userDao() {
        // Fast path without locking once the DAO exists.
        if (_userDao != null) {
            return _userDao;
        } else {
            // The second null check inside the lock ensures that threads racing past the first
            // check still create only one UserDao_Impl.
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }


}
