/*
 * Handles a message map in one of two modes, picked by B at construction, and each mode writes
 * into the shared vd0 under its lock. Mode 0 stores a non-empty "persistentData" string and passes
 * it on. Any other mode stores "extras" with an expiry parsed from "expires" and then calls i.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.Map;

import l5.l_2;

public final class ll implements kl {
    public final int B;
    public final vd0 C;

    public ll(vd0 inspectorManager, int i) {
        this.B = i;
        // Both branches demand a non-null vd0 and throw NullPointerException otherwise, whatever
        // the mode.
        switch (i) {
            case 0:
                if (inspectorManager != null) {
                    this.C = inspectorManager;
                    break;
                } else {
                    throw new NullPointerException("The Inspector Manager must not be null");
                }
            default:
                if (inspectorManager != null) {
                    this.C = inspectorManager;
                    break;
                } else {
                    throw new NullPointerException("The Inspector Manager must not be null");
                }
        }
    }

    @Override // com.google.android.gms.internal.ads.kl
    public final void e(Object obj, Map map) {
        switch (this.B) {
            case 0:
                // A null map, a missing key or an empty value leaves the manager untouched.
                if (map != null && map.containsKey("persistentData") && !TextUtils.isEmpty((CharSequence) map.get("persistentData"))) {
                    vd0 inspectorManager = this.C;
                    String str = (String) map.get("persistentData");
                    synchronized (inspectorManager) {
                        inspectorManager.x = str;
                        l_2.A.g.c().e(inspectorManager.x);
                    }
                    break;
                }
                break;
            default:
                if (map != null && map.containsKey("extras")) {
                    // Without a usable "expires", the extras never expire: a value like "abc"
                    // fails parseLong and keeps Long.MAX_VALUE, while "3600" gives 3600.
                    long expires = Long.MAX_VALUE;
                    if (map.containsKey("expires")) {
                        try {
                            expires = Long.parseLong((String) map.get("expires"));
                        } catch (NumberFormatException e) {
                            // keeps Long.MAX_VALUE
                        }
                    }
                    vd0 inspectorManager2 = this.C;
                    String str2 = (String) map.get("extras");
                    // Both fields are set and i is called inside one lock on the manager, so other
                    // code synchronized on it never sees o updated without q.
                    synchronized (inspectorManager2) {
                        inspectorManager2.o = str2;
                        inspectorManager2.q = expires;
                        inspectorManager2.i();
                    }
                    break;
                }
                break;
        }
    }
}
