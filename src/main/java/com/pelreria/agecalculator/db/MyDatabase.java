/*
 * Holds the single Room database for events, file "event_database", created lazily through the
 * companion's getInstance and reached through eventDao.
 */
package com.pelreria.agecalculator.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads3.Scope;

import model.Event;

@Database(entities = {Event.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public static final DatabaseCompanion Companion = new DatabaseCompanion();
    // Volatile so a thread that reads a non-null value also sees the fully built database.
    public static volatile MyDatabase instance;

    public abstract Scope eventDao();

    /**
     * getInstance builds the database once for the process, so every screen shares it and a write
     * on one screen refreshes the LiveData list on another.
     */
    public static final class DatabaseCompanion {
        public MyDatabase getInstance(Context context) {
            MyDatabase db = instance;
            if (db == null) {
                synchronized (MyDatabase.class) {
                    // Re-read under the lock so two threads that both saw null build only one
                    // database.
                    db = instance;
                    if (db == null) {
                        // The application context keeps the shared instance from holding on to a
                        // calling activity; a schema version change without a migration wipes and
                        // recreates the tables.
                        db = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "event_database")
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration()
                                .build();
                        instance = db;
                    }
                }
            }
            return db;
        }
    }
}
