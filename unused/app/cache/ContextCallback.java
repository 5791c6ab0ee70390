/*
 * Holds a context and a name. For each string passed to e, it passes all three to m0_2.j and
 * returns true every time.
 */
package app.cache;

import android.content.Context;

import l5.l_2;

import app.ads5.h0_2;
import app.ads5.m0_2;

public final class ContextCallback implements q5.c_2
{
    public final Context context;
    public final String name;

    public ContextCallback(Context context, String name)
    {
        this.context = context;
        this.name = name;
    }

    @Override
    public final boolean e(String s)
    {
        h0_2 handler = m0_2.l;
        m0_2 instance = l_2.A.c;
        m0_2.j(context, name, s);
        return true;
    }
}
