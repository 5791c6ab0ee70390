/*
 * Abstract database type exposing a single accessor for the UserDao.
 */
package com.pelreria.agecalculator;

import b1.l_2;

public abstract class AppDatabase extends l_2 {
    public abstract UserDao userDao();
}
