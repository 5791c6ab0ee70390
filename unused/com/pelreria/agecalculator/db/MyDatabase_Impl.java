/*
 * Sets up a Room database whose only watched table is "Event_Table". The open helper comes from
 * the configuration's factory, with a RoomOpenHelper around a DatabaseOpenHelperDelegate as its
 * callback. eventDao hands out one lazily created Scope per database instance, using
 * double-checked locking on the database object. Type converters list only Scope, and
 * auto-migrations are empty.
 */
package com.pelreria.agecalculator.db;

import android.content.Context;

import app.ads3.Scope;

import app.database.DatabaseOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile so the unlocked read in eventDao() sees a fully built Scope.
     */
    public volatile Scope eventDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The empty shadow-table and view maps mean invalidation notices come only from direct
        // changes to Event_Table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Event_Table");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings serve as Room's identity and legacy hashes, which it checks against the
        // values saved in the opened database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseOpenHelperDelegate(this, 1, 2), "f32ea56c6dc5a06e748b310932e770bf", "f44e0a0a72962db074c5b5a93d4b1c23");
        Context context = databaseConfiguration.context;
        Configuration openHelperConfiguration = new Configuration(context, databaseConfiguration.name, roomOpenHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The specs argument is ignored and no auto-migrations are returned.
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // A new set on every call, so callers cannot change what later calls return.
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Scope is listed with an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(Scope.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public Scope eventDao() {
        Scope scope;
        // Once the Scope exists, later calls return it without taking the lock.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            // This check is repeated inside the lock so that racing first callers still produce a
            // single Scope.
            if (this.eventDao == null) {
                this.eventDao = new Scope(this);
            }
            scope = this.eventDao;
        }
        return scope;
    }
}
