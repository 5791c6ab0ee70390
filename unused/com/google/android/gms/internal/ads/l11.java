/*
 * Subclass of m11 whose s casts obj to ax0 and returns that function's apply result on value, and
 * whose t hands the result straight to g.
 */
package com.google.android.gms.internal.ads;

import m8.k_2;

public final class l11 extends m11 {
    public l11(k_2 futureHandle, ax0 valueFunction) {
        super(futureHandle, valueFunction);
    }

    @Override // com.google.android.gms.internal.ads.m11
    public final Object s(Object obj, Object value) {
        ax0 valueFunction = (ax0) obj;
        return valueFunction.apply(value);
    }

    @Override // com.google.android.gms.internal.ads.m11
    public final void t(Object result) {
        g(result);
    }
}
