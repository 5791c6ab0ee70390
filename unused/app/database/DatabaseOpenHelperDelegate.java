/*
 * Serves the Room schema callbacks for three databases from one class, with the int databaseId
 * fixed at construction choosing the branch: 0 for the WorkManager tables, 1 for the User table,
 * anything else for Event_Table. a creates the selected tables and writes an identity hash into
 * room_master_table, and b drops those tables. g builds each table's expected columns, foreign
 * keys and indices, compares them with the value e_2.a returns for that table name, and stops at
 * the first difference. d stores the connection on the database object, turns on foreign keys for
 * id 0 only, then calls l and DatabaseCallback.a once per registered callback. The two final
 * fields are the only state, and b, c and d cast database to the Impl class that matches
 * databaseId.
 */
package app.database;

import androidx.work.impl.WorkDatabase_Impl;

import com.pelreria.agecalculator.db.AppDatabase_Impl;
import com.pelreria.agecalculator.db.MyDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import n1.c0_2;
import n1.d0_2;

import p1.a_2;
import p1.b_2;
import p1.d_2;
import p1.e_2;

import s1.c_2;

import u6.y_2;

/**
 * Every override except e switches on databaseId with the same arms, case 0, case 1 and default,
 * so another database would need a matching arm in a, b, c, d, f and g.
 */
public final class DatabaseOpenHelperDelegate extends c0_2 {
    // 0: WorkManager database, 1: AppDatabase, otherwise MyDatabase.
    public final int databaseId;
    /**
     * Only b, c and d read this field, each casting it to the Impl class of the selected id; a, f
     * and g work on the db argument alone.
     */
    public final RoomDatabase database;

    /**
     * databaseId picks the branch in every method. Any value other than 0 or 1, such as 2 or -1,
     * selects MyDatabase, and database has to be the instance of that same database.
     */
    public DatabaseOpenHelperDelegate(RoomDatabase database, int version, int databaseId) {
        // version is passed on unchanged together with a fixed 0; nothing in this class reads it
        // again.
        super(version, 0);
        // Neither argument is checked here, so a databaseId that does not match the runtime class
        // of database goes unnoticed until b, c or d casts it.
        this.databaseId = databaseId;
        this.database = database;
    }

    // Creates the tables and the Room identity hash of the selected database.
    @Override
    public final void a(c_2 db) {
        // Every statement uses IF NOT EXISTS, so a table that already exists with an older layout
        // is left unchanged here. Such a mismatch is only caught by the checks in g.
        switch (databaseId) {
            // WorkSpec is the parent of every foreign key in this arm, while Preference stands
            // alone with no key to it or from it.
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec exists. SQLite
                // accepts this because a foreign key target is resolved when rows are written, not
                // when the table is created.
                db.r("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign key column gets its own index, so cascading updates and deletes
                // from WorkSpec can find the child rows without scanning the whole table.
                // Dependency indexes both of its columns because each one points at WorkSpec.
                db.r("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.r("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The TEXT primary key id is what all five child tables reference. Once foreign
                // keys are on, their ON UPDATE CASCADE means that changing an id here rewrites the
                // matching work_spec_id and prerequisite_id values in those tables.
                db.r("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // This index and the next serve no foreign key. g expects both under these exact
                // names, so a rename has to be made in both places.
                db.r("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.r("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The primary key starts with tag, so its index cannot serve lookups by
                // work_spec_id alone; the separate index below covers the cascades coming from
                // WorkSpec.
                db.r("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // Here work_spec_id is the whole primary key, and its key index already serves the
                // cascade lookups, so no extra index is created and g expects none for this table.
                db.r("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same layout as WorkTag with name in place of tag, and for the same reason it
                // needs its own work_spec_id index.
                db.r("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // As in SystemIdInfo, the key column is also the foreign key column, so no
                // separate index follows.
                db.r("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The only WorkManager table with no foreign key; long_value may hold NULL while
                // key may not.
                db.r("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The master table is created in each branch, so every one of the three databases
                // carries its own identity hash.
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash must change together with the CREATE statements above and the
                // expected layouts in g, since it stands for this exact schema. INSERT OR REPLACE
                // with the fixed id 42 keeps a single row, so running this again overwrites the
                // hash instead of adding a second row.
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                // Every arm ends in a return, so no statement of one database runs for another.
                return;
            case 1:
                // current_date is an SQLite keyword, so the backticks around the column names are
                // needed. The same applies to Group in Event_Table.
                db.r("CREATE TABLE IF NOT EXISTS `User` (`time` TEXT NOT NULL, `username` TEXT, `years` INTEGER NOT NULL, `months` INTEGER NOT NULL, `days` INTEGER NOT NULL, `total_months` INTEGER NOT NULL, `total_weeks` INTEGER NOT NULL, `total_days` INTEGER NOT NULL, `total_hours` INTEGER NOT NULL, `total_minutes` INTEGER NOT NULL, `up_months` INTEGER NOT NULL, `up_days` INTEGER NOT NULL, `week_day` TEXT, `day2022` TEXT, `day2023` TEXT, `day2024` TEXT, `day2025` TEXT, `day2026` TEXT, `day2027` TEXT, `ageyear2023` INTEGER NOT NULL, `ageyear2024` INTEGER NOT NULL, `ageyear2025` INTEGER NOT NULL, `ageyear2026` INTEGER NOT NULL, `ageyear2027` INTEGER NOT NULL, `newYear` INTEGER NOT NULL, `year2024` INTEGER NOT NULL, `year2025` INTEGER NOT NULL, `year2026` INTEGER NOT NULL, `year2027` INTEGER NOT NULL, `age5years` INTEGER NOT NULL, `age10years` INTEGER NOT NULL, `event` TEXT, `reminder_date` TEXT, `reminder_year` INTEGER NOT NULL, `reminder_month` INTEGER NOT NULL, `reminder_day` INTEGER NOT NULL, `reminder_hour` INTEGER NOT NULL, `reminder_minute` INTEGER NOT NULL, `current_date` TEXT, `birth_date` TEXT, `next_birthday` TEXT, `pick_month` INTEGER NOT NULL, `born_day` TEXT, PRIMARY KEY(`time`))");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Each arm writes its own hash under the same id 42, so the row ends up holding
                // the hash of whichever arm ran on that connection.
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ddf090ea742e58399c037bf7b777610')");
                return;
            default:
                // id is a single INTEGER primary key, which SQLite treats as an alias for the
                // rowid.
                db.r("CREATE TABLE IF NOT EXISTS `Event_Table` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `Event` TEXT NOT NULL, `EventImg` INTEGER NOT NULL, `Group` TEXT NOT NULL, `GroupImg` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f32ea56c6dc5a06e748b310932e770bf')");
                return;
        }
    }

    // Drops the tables of the selected database.
    @Override
    public final void b(c_2 db) {
        // The fields are copied into locals once. Only one arm runs per call, so the single
        // counter i is never shared between loops.
        int databaseId = this.databaseId;
        int i = 0;
        RoomDatabase database = this.database;
        // b drops only the tables of the selected id and leaves room_master_table in place, so its
        // identity row outlives the drop.
        switch (databaseId) {
            case 0:
                // IF EXISTS on every drop lets b run against a file where some or all of these
                // tables are missing.
                db.r("DROP TABLE IF EXISTS `Dependency`");
                // WorkSpec is dropped while WorkTag, SystemIdInfo, WorkName and WorkProgress still
                // point at it. When foreign keys are on, SQLite empties a table before dropping
                // it. The CASCADE rules then remove the child rows, so the drop does not fail on a
                // foreign key check.
                db.r("DROP TABLE IF EXISTS `WorkSpec`");
                db.r("DROP TABLE IF EXISTS `WorkTag`");
                db.r("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.r("DROP TABLE IF EXISTS `WorkName`");
                db.r("DROP TABLE IF EXISTS `WorkProgress`");
                // Preference has no link to WorkSpec, so its place in this order does not matter.
                db.r("DROP TABLE IF EXISTS `Preference`");
                // The cast requires database to be the WorkDatabase_Impl whenever databaseId is 0;
                // a mismatched pair throws ClassCastException here. The same holds for
                // AppDatabase_Impl with 1 and MyDatabase_Impl with any other id.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                // Reading the static field makes sure WorkDatabase_Impl is initialized.
                int ignored = WorkDatabase_Impl.v;
                // A null list skips the loop and ends the method; an empty one runs the loop zero
                // times.
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    // The size is read once before the loop, while each element is fetched again
                    // through the field g.
                    int count = callbacks.size();
                    // Each element is cast to DatabaseCallback, so a null or differently typed
                    // element throws before the loop ends; getClass has no other effect.
                    for (; i < count; i++) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
            // Only the User table is dropped here, and this arm reads no static field before
            // walking the callbacks.
            case 1:
                db.r("DROP TABLE IF EXISTS `User`");
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) database;
                List callbacks2 = appDatabase.g;
                if (callbacks2 != null) {
                    int count2 = callbacks2.size();
                    for (; i < count2; i++) {
                        ((DatabaseCallback) appDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                // Event_Table is the only table of the default arm.
                db.r("DROP TABLE IF EXISTS `Event_Table`");
                MyDatabase_Impl myDatabase = (MyDatabase_Impl) database;
                List callbacks3 = myDatabase.g;
                if (callbacks3 != null) {
                    int count3 = callbacks3.size();
                    for (; i < count3; i++) {
                        ((DatabaseCallback) myDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    // Walks the registered callbacks of the selected database.
    @Override
    public final void c(c_2 db) {
        // c never uses the db argument and runs no SQL. Its work is the cast of database for the
        // selected id and the walk over that database's list g.
        int databaseId = this.databaseId;
        int i = 0;
        RoomDatabase database = this.database;
        switch (databaseId) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                // Reading the static field makes sure WorkDatabase_Impl is initialized.
                int ignored = WorkDatabase_Impl.v;
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    int count = callbacks.size();
                    // Unlike d, this loop makes no call for each callback. A null or wrongly typed
                    // element still throws here, as it does in b.
                    for (; i < count; i++) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
            // The AppDatabase and MyDatabase arms do the same walk but skip the static field read.
            case 1:
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) database;
                List callbacks2 = appDatabase.g;
                if (callbacks2 != null) {
                    int count2 = callbacks2.size();
                    for (; i < count2; i++) {
                        ((DatabaseCallback) appDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                MyDatabase_Impl myDatabase = (MyDatabase_Impl) database;
                List callbacks3 = myDatabase.g;
                if (callbacks3 != null) {
                    int count3 = callbacks3.size();
                    for (; i < count3; i++) {
                        ((DatabaseCallback) myDatabase.g.get(i)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    // Keeps the opened database, enables foreign keys where needed and notifies the callbacks.
    @Override
    public final void d(c_2 db) {
        int databaseId = this.databaseId;
        int i = 0;
        switch (databaseId) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                // Reading the static field makes sure WorkDatabase_Impl is initialized.
                int ignored = WorkDatabase_Impl.v;
                // The store comes before l and the callbacks, so the database object already holds
                // this connection when they run.
                workDatabase.a = db;
                db.r("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) database).l(db);
                // The field is cast again here rather than reusing workDatabase; both refer to the
                // same object.
                List callbacks = ((WorkDatabase_Impl) database).g;
                if (callbacks != null) {
                    int count = callbacks.size();
                    for (; i < count; i++) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) database).g.get(i)).getClass();
                        // This static call runs once for each registered callback, not once per
                        // database. With three callbacks in the list it runs three times; with a
                        // null or empty list it does not run at all.
                        DatabaseCallback.a(db);
                    }
                    return;
                }
                return;
            case 1:
                ((AppDatabase_Impl) database).a = db;
                ((AppDatabase_Impl) database).l(db);
                List callbacks2 = ((AppDatabase_Impl) database).g;
                if (callbacks2 != null) {
                    int count2 = callbacks2.size();
                    for (; i < count2; i++) {
                        ((DatabaseCallback) ((AppDatabase_Impl) database).g.get(i)).getClass();
                        DatabaseCallback.a(db);
                    }
                    return;
                }
                return;
            default:
                ((MyDatabase_Impl) database).a = db;
                ((MyDatabase_Impl) database).l(db);
                List callbacks3 = ((MyDatabase_Impl) database).g;
                if (callbacks3 != null) {
                    int count3 = callbacks3.size();
                    for (; i < count3; i++) {
                        ((DatabaseCallback) ((MyDatabase_Impl) database).g.get(i)).getClass();
                        DatabaseCallback.a(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Nothing happens here for any of the three databases.
     */
    @Override
    public final void e() {
    }

    /**
     * f hands db to y_2.m in every arm and never reads database, so unlike b, c and d it cannot
     * throw ClassCastException for a mismatched pair.
     */
    @Override
    public final void f(c_2 db) {
        // All three ids end in the same call with the same connection, so the result does not
        // depend on databaseId.
        switch (databaseId) {
            case 0:
                y_2.m(db);
                return;
            case 1:
                y_2.m(db);
                return;
            default:
                y_2.m(db);
                return;
        }
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final d0_2 g(c_2 db) {
        // A mismatch yields a result built with false and a message. Only after every table of the
        // arm matches is the result built with true and a null message.
        switch (databaseId) {
            case 0:
                // Each map and set is sized by what it will hold: 2 columns here, 2 foreign keys
                // and 2 indices below, and 0 for a table that has none of them.
                HashMap dependencyColumns = new HashMap(2);
                // The first argument of each column follows its place in the PRIMARY KEY clause of
                // the CREATE statement: 1 for work_spec_id, 2 for prerequisite_id, 0 for any
                // column outside the key. The last argument is true exactly where the column is
                // NOT NULL. Both must follow any change to that statement.
                dependencyColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                a_2 prerequisiteIdColumn = new a_2(2, 1, "prerequisite_id", "TEXT", null, true);
                dependencyColumns.put("prerequisite_id", prerequisiteIdColumn);
                HashSet dependencyForeignKeys = new HashSet(2);
                // The strings mirror the REFERENCES clause in a: target WorkSpec, CASCADE for each
                // of the two actions, the local column and the target column id.
                dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // A second entry is needed, since Dependency declares one foreign key per column
                // rather than one key over both columns.
                dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                // Index names and column lists must match the CREATE INDEX statements in a word
                // for word.
                dependencyIndices.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // The expected layout bundles the table name, the column map and both sets, and
                // the whole of it is compared with equals below.
                e_2 dependencyExpected = new e_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // The table name here must stay the same literal that a uses and that the expected
                // layout above carries.
                e_2 dependencyFound = e_2.a(db, "Dependency");
                // Tables are checked in the same order as they are created in a. The method
                // returns at the first mismatch, so only one table is reported even when several
                // differ. The message names the table and its model class, then prints the
                // expected and the found layout.
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new d0_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 matches the 25 columns of the WorkSpec CREATE statement.
                HashMap workSpecColumns = new HashMap(25);
                // id sits at key position 1 as WorkSpec's only key column; each of the other 24
                // columns passes 0.
                a_2 workSpecIdColumn = new a_2(1, 1, "id", "TEXT", null, true);
                workSpecColumns.put("id", workSpecIdColumn);
                a_2 stateColumn = new a_2(0, 1, "state", "INTEGER", null, true);
                workSpecColumns.put("state", stateColumn);
                a_2 workerClassNameColumn = new a_2(0, 1, "worker_class_name", "TEXT", null, true);
                workSpecColumns.put("worker_class_name", workerClassNameColumn);
                // This column passes false, as do required_network_type and content_uri_triggers,
                // because the CREATE statement gives these three no NOT NULL.
                a_2 inputMergerClassNameColumn = new a_2(0, 1, "input_merger_class_name", "TEXT", null, false);
                workSpecColumns.put("input_merger_class_name", inputMergerClassNameColumn);
                // input and output are NOT NULL BLOBs and pass true; content_uri_triggers further
                // down is the one BLOB that passes false.
                a_2 inputColumn = new a_2(0, 1, "input", "BLOB", null, true);
                workSpecColumns.put("input", inputColumn);
                a_2 outputColumn = new a_2(0, 1, "output", "BLOB", null, true);
                workSpecColumns.put("output", outputColumn);
                a_2 initialDelayColumn = new a_2(0, 1, "initial_delay", "INTEGER", null, true);
                workSpecColumns.put("initial_delay", initialDelayColumn);
                a_2 intervalDurationColumn = new a_2(0, 1, "interval_duration", "INTEGER", null, true);
                workSpecColumns.put("interval_duration", intervalDurationColumn);
                a_2 flexDurationColumn = new a_2(0, 1, "flex_duration", "INTEGER", null, true);
                workSpecColumns.put("flex_duration", flexDurationColumn);
                a_2 runAttemptCountColumn = new a_2(0, 1, "run_attempt_count", "INTEGER", null, true);
                workSpecColumns.put("run_attempt_count", runAttemptCountColumn);
                a_2 backoffPolicyColumn = new a_2(0, 1, "backoff_policy", "INTEGER", null, true);
                workSpecColumns.put("backoff_policy", backoffPolicyColumn);
                a_2 backoffDelayDurationColumn = new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true);
                workSpecColumns.put("backoff_delay_duration", backoffDelayDurationColumn);
                // period_start_time and schedule_requested_at are the two columns that also appear
                // in the index set below.
                a_2 periodStartTimeColumn = new a_2(0, 1, "period_start_time", "INTEGER", null, true);
                workSpecColumns.put("period_start_time", periodStartTimeColumn);
                a_2 minimumRetentionDurationColumn = new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true);
                workSpecColumns.put("minimum_retention_duration", minimumRetentionDurationColumn);
                a_2 scheduleRequestedAtColumn = new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true);
                workSpecColumns.put("schedule_requested_at", scheduleRequestedAtColumn);
                a_2 runInForegroundColumn = new a_2(0, 1, "run_in_foreground", "INTEGER", null, true);
                workSpecColumns.put("run_in_foreground", runInForegroundColumn);
                a_2 outOfQuotaPolicyColumn = new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true);
                workSpecColumns.put("out_of_quota_policy", outOfQuotaPolicyColumn);
                a_2 requiredNetworkTypeColumn = new a_2(0, 1, "required_network_type", "INTEGER", null, false);
                workSpecColumns.put("required_network_type", requiredNetworkTypeColumn);
                // The four requires_ columns are INTEGER NOT NULL, like the other flag columns, so
                // each passes true.
                a_2 requiresChargingColumn = new a_2(0, 1, "requires_charging", "INTEGER", null, true);
                workSpecColumns.put("requires_charging", requiresChargingColumn);
                a_2 requiresDeviceIdleColumn = new a_2(0, 1, "requires_device_idle", "INTEGER", null, true);
                workSpecColumns.put("requires_device_idle", requiresDeviceIdleColumn);
                a_2 requiresBatteryNotLowColumn = new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true);
                workSpecColumns.put("requires_battery_not_low", requiresBatteryNotLowColumn);
                a_2 requiresStorageNotLowColumn = new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true);
                workSpecColumns.put("requires_storage_not_low", requiresStorageNotLowColumn);
                a_2 triggerContentUpdateDelayColumn = new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true);
                workSpecColumns.put("trigger_content_update_delay", triggerContentUpdateDelayColumn);
                a_2 triggerMaxContentDelayColumn = new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true);
                workSpecColumns.put("trigger_max_content_delay", triggerMaxContentDelayColumn);
                a_2 contentUriTriggersColumn = new a_2(0, 1, "content_uri_triggers", "BLOB", null, false);
                workSpecColumns.put("content_uri_triggers", contentUriTriggersColumn);
                // An empty set states that WorkSpec is expected to carry no foreign keys of its
                // own. It is only the target of the other tables' keys.
                HashSet workSpecForeignKeys = new HashSet(0);
                // Two entries, matching the two CREATE INDEX statements for WorkSpec in a.
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                e_2 workSpecExpected = new e_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                e_2 workSpecFound = e_2.a(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new d0_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // Key order follows PRIMARY KEY(tag, work_spec_id), so tag gets 1 and work_spec_id
                // gets 2.
                HashMap workTagColumns = new HashMap(2);
                a_2 tagColumn = new a_2(1, 1, "tag", "TEXT", null, true);
                workTagColumns.put("tag", tagColumn);
                a_2 workTagSpecIdColumn = new a_2(2, 1, "work_spec_id", "TEXT", null, true);
                workTagColumns.put("work_spec_id", workTagSpecIdColumn);
                // One foreign key and one index, both on work_spec_id, the second key column.
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 workTagExpected = new e_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                e_2 workTagFound = e_2.a(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new d0_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                // work_spec_id alone forms the key here, so it gets 1 and system_id gets 0.
                HashMap systemIdInfoColumns = new HashMap(2);
                a_2 systemIdInfoSpecIdColumn = new a_2(1, 1, "work_spec_id", "TEXT", null, true);
                systemIdInfoColumns.put("work_spec_id", systemIdInfoSpecIdColumn);
                a_2 systemIdColumn = new a_2(0, 1, "system_id", "INTEGER", null, true);
                systemIdInfoColumns.put("system_id", systemIdColumn);
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Empty because a creates no index for SystemIdInfo; its key already covers
                // work_spec_id.
                HashSet systemIdInfoIndices = new HashSet(0);
                e_2 systemIdInfoExpected = new e_2("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                e_2 systemIdInfoFound = e_2.a(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new d0_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                // Same shape as WorkTag: name at position 1, work_spec_id at 2, one foreign key
                // and one index.
                HashMap workNameColumns = new HashMap(2);
                a_2 nameColumn = new a_2(1, 1, "name", "TEXT", null, true);
                workNameColumns.put("name", nameColumn);
                a_2 workNameSpecIdColumn = new a_2(2, 1, "work_spec_id", "TEXT", null, true);
                workNameColumns.put("work_spec_id", workNameSpecIdColumn);
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 workNameExpected = new e_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                e_2 workNameFound = e_2.a(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new d0_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                // Same shape as SystemIdInfo, with progress as a NOT NULL BLOB in place of an
                // INTEGER.
                HashMap workProgressColumns = new HashMap(2);
                a_2 workProgressSpecIdColumn = new a_2(1, 1, "work_spec_id", "TEXT", null, true);
                workProgressColumns.put("work_spec_id", workProgressSpecIdColumn);
                a_2 progressColumn = new a_2(0, 1, "progress", "BLOB", null, true);
                workProgressColumns.put("progress", progressColumn);
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index, for the same reason as in SystemIdInfo.
                HashSet workProgressIndices = new HashSet(0);
                e_2 workProgressExpected = new e_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                e_2 workProgressFound = e_2.a(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new d0_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                // key is the primary key, and long_value is the only nullable column here, so it
                // passes false.
                HashMap preferenceColumns = new HashMap(2);
                a_2 keyColumn = new a_2(1, 1, "key", "TEXT", null, true);
                preferenceColumns.put("key", keyColumn);
                a_2 longValueColumn = new a_2(0, 1, "long_value", "INTEGER", null, false);
                preferenceColumns.put("long_value", longValueColumn);
                // Both sets are empty: Preference neither references WorkSpec nor gets a CREATE
                // INDEX in a.
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                e_2 preferenceExpected = new e_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                e_2 preferenceFound = e_2.a(db, "Preference");
                // This is the last WorkManager check, so a mismatch here means the six earlier
                // tables all matched.
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new d0_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // This is reached only after all seven WorkManager tables have matched.
                return new d0_2(true, null);
            // The AppDatabase arm checks a single table, so its result depends only on User.
            case 1:
                // 43 is the number of columns in the User CREATE statement, from time to born_day.
                HashMap userColumns = new HashMap(43);
                // time is the whole primary key, so it alone gets position 1.
                a_2 timeColumn = new a_2(1, 1, "time", "TEXT", null, true);
                userColumns.put("time", timeColumn);
                // In User every TEXT column other than time is nullable and passes false, while
                // all 28 INTEGER columns are NOT NULL and pass true; username is the first of the
                // fourteen nullable ones.
                a_2 usernameColumn = new a_2(0, 1, "username", "TEXT", null, false);
                userColumns.put("username", usernameColumn);
                a_2 yearsColumn = new a_2(0, 1, "years", "INTEGER", null, true);
                userColumns.put("years", yearsColumn);
                a_2 monthsColumn = new a_2(0, 1, "months", "INTEGER", null, true);
                userColumns.put("months", monthsColumn);
                a_2 daysColumn = new a_2(0, 1, "days", "INTEGER", null, true);
                userColumns.put("days", daysColumn);
                a_2 totalMonthsColumn = new a_2(0, 1, "total_months", "INTEGER", null, true);
                userColumns.put("total_months", totalMonthsColumn);
                a_2 totalWeeksColumn = new a_2(0, 1, "total_weeks", "INTEGER", null, true);
                userColumns.put("total_weeks", totalWeeksColumn);
                a_2 totalDaysColumn = new a_2(0, 1, "total_days", "INTEGER", null, true);
                userColumns.put("total_days", totalDaysColumn);
                a_2 totalHoursColumn = new a_2(0, 1, "total_hours", "INTEGER", null, true);
                userColumns.put("total_hours", totalHoursColumn);
                a_2 totalMinutesColumn = new a_2(0, 1, "total_minutes", "INTEGER", null, true);
                userColumns.put("total_minutes", totalMinutesColumn);
                a_2 upMonthsColumn = new a_2(0, 1, "up_months", "INTEGER", null, true);
                userColumns.put("up_months", upMonthsColumn);
                a_2 upDaysColumn = new a_2(0, 1, "up_days", "INTEGER", null, true);
                userColumns.put("up_days", upDaysColumn);
                a_2 weekDayColumn = new a_2(0, 1, "week_day", "TEXT", null, false);
                userColumns.put("week_day", weekDayColumn);
                // day2022 to day2027 are six nullable TEXT columns, while the ageyear and year
                // columns below start at 2023 and 2024 and are INTEGER NOT NULL.
                a_2 day2022Column = new a_2(0, 1, "day2022", "TEXT", null, false);
                userColumns.put("day2022", day2022Column);
                a_2 day2023Column = new a_2(0, 1, "day2023", "TEXT", null, false);
                userColumns.put("day2023", day2023Column);
                a_2 day2024Column = new a_2(0, 1, "day2024", "TEXT", null, false);
                userColumns.put("day2024", day2024Column);
                a_2 day2025Column = new a_2(0, 1, "day2025", "TEXT", null, false);
                userColumns.put("day2025", day2025Column);
                a_2 day2026Column = new a_2(0, 1, "day2026", "TEXT", null, false);
                userColumns.put("day2026", day2026Column);
                a_2 day2027Column = new a_2(0, 1, "day2027", "TEXT", null, false);
                userColumns.put("day2027", day2027Column);
                a_2 ageYear2023Column = new a_2(0, 1, "ageyear2023", "INTEGER", null, true);
                userColumns.put("ageyear2023", ageYear2023Column);
                a_2 ageYear2024Column = new a_2(0, 1, "ageyear2024", "INTEGER", null, true);
                userColumns.put("ageyear2024", ageYear2024Column);
                a_2 ageYear2025Column = new a_2(0, 1, "ageyear2025", "INTEGER", null, true);
                userColumns.put("ageyear2025", ageYear2025Column);
                a_2 ageYear2026Column = new a_2(0, 1, "ageyear2026", "INTEGER", null, true);
                userColumns.put("ageyear2026", ageYear2026Column);
                a_2 ageYear2027Column = new a_2(0, 1, "ageyear2027", "INTEGER", null, true);
                userColumns.put("ageyear2027", ageYear2027Column);
                // newYear keeps its capital Y here as in the CREATE statement, and the map key has
                // to use that same spelling.
                a_2 newYearColumn = new a_2(0, 1, "newYear", "INTEGER", null, true);
                userColumns.put("newYear", newYearColumn);
                a_2 year2024Column = new a_2(0, 1, "year2024", "INTEGER", null, true);
                userColumns.put("year2024", year2024Column);
                a_2 year2025Column = new a_2(0, 1, "year2025", "INTEGER", null, true);
                userColumns.put("year2025", year2025Column);
                a_2 year2026Column = new a_2(0, 1, "year2026", "INTEGER", null, true);
                userColumns.put("year2026", year2026Column);
                a_2 year2027Column = new a_2(0, 1, "year2027", "INTEGER", null, true);
                userColumns.put("year2027", year2027Column);
                a_2 age5YearsColumn = new a_2(0, 1, "age5years", "INTEGER", null, true);
                userColumns.put("age5years", age5YearsColumn);
                a_2 age10YearsColumn = new a_2(0, 1, "age10years", "INTEGER", null, true);
                userColumns.put("age10years", age10YearsColumn);
                a_2 eventColumn = new a_2(0, 1, "event", "TEXT", null, false);
                userColumns.put("event", eventColumn);
                a_2 reminderDateColumn = new a_2(0, 1, "reminder_date", "TEXT", null, false);
                userColumns.put("reminder_date", reminderDateColumn);
                // The five reminder_ INTEGER columns pass true, while reminder_date above is TEXT
                // and passes false.
                a_2 reminderYearColumn = new a_2(0, 1, "reminder_year", "INTEGER", null, true);
                userColumns.put("reminder_year", reminderYearColumn);
                a_2 reminderMonthColumn = new a_2(0, 1, "reminder_month", "INTEGER", null, true);
                userColumns.put("reminder_month", reminderMonthColumn);
                a_2 reminderDayColumn = new a_2(0, 1, "reminder_day", "INTEGER", null, true);
                userColumns.put("reminder_day", reminderDayColumn);
                a_2 reminderHourColumn = new a_2(0, 1, "reminder_hour", "INTEGER", null, true);
                userColumns.put("reminder_hour", reminderHourColumn);
                a_2 reminderMinuteColumn = new a_2(0, 1, "reminder_minute", "INTEGER", null, true);
                userColumns.put("reminder_minute", reminderMinuteColumn);
                // current_date is a plain map key here; the backticks in a are needed only inside
                // the SQL.
                a_2 currentDateColumn = new a_2(0, 1, "current_date", "TEXT", null, false);
                userColumns.put("current_date", currentDateColumn);
                a_2 birthDateColumn = new a_2(0, 1, "birth_date", "TEXT", null, false);
                userColumns.put("birth_date", birthDateColumn);
                a_2 nextBirthdayColumn = new a_2(0, 1, "next_birthday", "TEXT", null, false);
                userColumns.put("next_birthday", nextBirthdayColumn);
                a_2 pickMonthColumn = new a_2(0, 1, "pick_month", "INTEGER", null, true);
                userColumns.put("pick_month", pickMonthColumn);
                a_2 bornDayColumn = new a_2(0, 1, "born_day", "TEXT", null, false);
                userColumns.put("born_day", bornDayColumn);
                HashSet userForeignKeys = new HashSet(0);
                HashSet userIndices = new HashSet(0);
                // User has no foreign keys and no indices, so the expected layout consists only of
                // its 43 columns.
                e_2 userExpected = new e_2("User", userColumns, userForeignKeys, userIndices);
                e_2 userFound = e_2.a(db, "User");
                if (!userExpected.equals(userFound)) {
                    return new d0_2(false, "User(com.pelreria.agecalculator.models.User).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
                }
                // Reached only when User matched.
                return new d0_2(true, null);
            // As in the User arm, a single table decides the result.
            default:
                // 7 is the number of columns in the Event_Table CREATE statement.
                HashMap eventTableColumns = new HashMap(7);
                // id is the only key column, so it gets 1 and every other column passes 0. All
                // seven columns pass true because each one is NOT NULL.
                a_2 eventIdColumn = new a_2(1, 1, "id", "INTEGER", null, true);
                eventTableColumns.put("id", eventIdColumn);
                a_2 dateColumn = new a_2(0, 1, "date", "TEXT", null, true);
                eventTableColumns.put("date", dateColumn);
                a_2 titleColumn = new a_2(0, 1, "title", "TEXT", null, true);
                eventTableColumns.put("title", titleColumn);
                // The column Event and the table Event_Table are different names, and the map key
                // uses the column's spelling with a capital E.
                a_2 eventTableEventColumn = new a_2(0, 1, "Event", "TEXT", null, true);
                eventTableColumns.put("Event", eventTableEventColumn);
                a_2 eventImgColumn = new a_2(0, 1, "EventImg", "INTEGER", null, true);
                eventTableColumns.put("EventImg", eventImgColumn);
                // Group needs backticks in the SQL of a but none here, since this is only a map
                // key and a name string.
                a_2 groupColumn = new a_2(0, 1, "Group", "TEXT", null, true);
                eventTableColumns.put("Group", groupColumn);
                a_2 groupImgColumn = new a_2(0, 1, "GroupImg", "INTEGER", null, true);
                eventTableColumns.put("GroupImg", groupImgColumn);
                // Both sets stay empty: Event_Table has no REFERENCES clause and a creates no
                // index for it.
                HashSet eventTableForeignKeys = new HashSet(0);
                HashSet eventTableIndices = new HashSet(0);
                e_2 eventTableExpected = new e_2("Event_Table", eventTableColumns, eventTableForeignKeys, eventTableIndices);
                e_2 eventTableFound = e_2.a(db, "Event_Table");
                if (!eventTableExpected.equals(eventTableFound)) {
                    // The message names EventModel as the model class, while every other table
                    // checked in g shares its name with its model class.
                    return new d0_2(false, "Event_Table(com.pelreria.agecalculator.models.EventModel).\n Expected:\n" + eventTableExpected + "\n Found:\n" + eventTableFound);
                }
                return new d0_2(true, null);
        }
    }
}
