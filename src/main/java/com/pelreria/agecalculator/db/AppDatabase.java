package com.pelreria.agecalculator.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.ads3.UserRepository;

import model.SavedAge;

/**
 * The saved ages' database, file "room5". Room generates its implementation.
 */
@Database(entities = {SavedAge.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserRepository userDao();
}
