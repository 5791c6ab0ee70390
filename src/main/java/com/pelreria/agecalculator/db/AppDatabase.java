package com.pelreria.agecalculator.db;

import app.ads3.UserRepository;

import n1.b0_2;

/**
 * Subclasses supply the DAO; the database base type comes from the superclass.
 */
public abstract class AppDatabase extends b0_2 {

    public abstract UserRepository userDao();
}
