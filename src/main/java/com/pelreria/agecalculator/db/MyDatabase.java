package com.pelreria.agecalculator.db;

import companion.DatabaseCompanion;
import companion.DefaultMarker;

import app.ads3.Scope;

import n1.b0_2;

public abstract class MyDatabase extends b0_2 {

    /**
     * Static companion shared by every MyDatabase.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion((DefaultMarker) null);
    /**
     * Volatile so a value written by one thread is seen by others without locking.
     */
    public static volatile MyDatabase instance;

    public abstract Scope eventDao();
}
