/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this build uses).
 * Public SDK names, only the members the app calls. No ad is ever served: every load fails at once,
 * posted on the main looper, so each path that goes on "after the ad" goes on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed height of 50 here; the SDK derives height from device and width.
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
