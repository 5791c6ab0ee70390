/*
 * Collects, for one context, its ActivityManager, an h0_2 built from 10 and the display metrics,
 * and a memory factor. The factor is 4 below API 26 and 1 from API 26 on, or 0 on a low-RAM device
 * from API 26 on.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import h.h0_2;

public final class MemorySizeCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryFactor;
    public final h0_2 cache;
    public static final int MEMORY_FACTOR = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    {
        // Instance initializers run before the constructor body, so the low-RAM check in the
        // constructor can still override this value.
        this.memoryFactor = (float)MEMORY_FACTOR;
    }

    public MemorySizeCalculator(Context context) {
        super();
        this.context = context;
        this.activityManager = (ActivityManager)context.getSystemService("activity");
        this.cache = new h0_2(10, context.getResources().getDisplayMetrics());
        if(Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryFactor = 0.0f;
        }
    }
}
