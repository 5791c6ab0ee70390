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

import ka.b_2;

import n1.e0_2;
import n1.f_2;
import n1.q_2;

import r1.c_2;
import r1.e_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked fast path in userDao() sees a fully built repository published by
     * another thread.
     */
    public volatile UserRepository userDao;

    @Override
    public q_2 d() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new q_2(this, hashMap, hashMap2, "User");
    }

    @Override
    public e_2 e(f_2 databaseConfiguration) {
        e0_2 roomOpenHelper = new e0_2(databaseConfiguration, new DatabaseOpenHelperDelegate(this, 2, 1), "7ddf090ea742e58399c037bf7b777610", "d0400cf828a441f1aa8ccfe057f8ca5c");
        Context context = databaseConfiguration.a;
        b_2.h(context, "context");
        c_2 frameworkSQLiteOpenHelper = new c_2(context, databaseConfiguration.b, roomOpenHelper, false);
        return databaseConfiguration.c.j(frameworkSQLiteOpenHelper);
    }

    @Override
    public List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList();
    }

    /**
     * A new set on every call, so a caller changing it does not affect later calls.
     */
    @Override
    public Set h() {
        return new HashSet();
    }

    @Override
    public Map i() {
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
            if (this.userDao == null) {
                this.userDao = new UserRepository(this);
            }
            userRepository = this.userDao;
        }
        return userRepository;
    }
}
