/*
 * Sets up a Room database over the single "User" table. createOpenHelper wraps a
 * DatabaseOpenHelperDelegate in a RoomOpenHelper and hands it to the configuration's SQLite
 * open-helper factory. createInvalidationTracker lets observers learn when User changes. userDao
 * lazily builds one UserRepository that all callers then share. No auto-migrations are declared.
 */
package com.pelreria.agecalculator.db;

import android.content.Context;

import app.ads3.UserRepository;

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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked fast path in userDao() sees a fully built repository published by
     * another thread.
     */
    public volatile UserRepository userDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views to map, so both maps stay empty and the tracker
        // watches only the User table.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "User");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Room takes the two strings as its identity hash and legacy hash and compares them with
        // those stored in the database file to detect a schema mismatch.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseOpenHelperDelegate(this, 2, 1), "7ddf090ea742e58399c037bf7b777610", "d0400cf828a441f1aa8ccfe057f8ca5c");
        Context context = databaseConfiguration.context;
        Configuration openHelperConfiguration = new Configuration(context, databaseConfiguration.name, roomOpenHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The list is empty whatever specs are passed in, so Room runs no auto-migrations.
        return Arrays.asList();
    }

    /**
     * A new set on every call, so a caller changing it does not affect later calls.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // UserRepository is listed with an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(UserRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public UserRepository userDao() {
        UserRepository userRepository;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            // This check is repeated under the lock because two threads can both pass the unlocked
            // check; only the first one creates the repository.
            if (this.userDao == null) {
                this.userDao = new UserRepository(this);
            }
            userRepository = this.userDao;
        }
        return userRepository;
    }
}
