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

import ka.b_2;

import n1.e0_2;
import n1.f_2;
import n1.q_2;

import r1.c_2;
import r1.e_2;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile so the unlocked read in eventDao() sees a fully built Scope.
     */
    public volatile Scope eventDao;

    @Override
    public q_2 d() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new q_2(this, hashMap, hashMap2, "Event_Table");
    }

    @Override
    public e_2 e(f_2 databaseConfiguration) {
        e0_2 roomOpenHelper = new e0_2(databaseConfiguration, new DatabaseOpenHelperDelegate(this, 1, 2), "f32ea56c6dc5a06e748b310932e770bf", "f44e0a0a72962db074c5b5a93d4b1c23");
        Context context = databaseConfiguration.a;
        b_2.h(context, "context");
        c_2 frameworkSQLiteOpenHelper = new c_2(context, databaseConfiguration.b, roomOpenHelper, false);
        return databaseConfiguration.c.j(frameworkSQLiteOpenHelper);
    }

    @Override
    public List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList();
    }

    @Override
    public Set h() {
        // A new set on every call, so callers cannot change what later calls return.
        return new HashSet();
    }

    @Override
    public Map i() {
        // Scope is listed with an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(Scope.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public Scope eventDao() {
        Scope scope;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new Scope(this);
            }
            scope = this.eventDao;
        }
        return scope;
    }
}
