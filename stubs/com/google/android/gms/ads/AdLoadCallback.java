/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this build uses).
 * Public SDK names, only the members the app calls. No ad is ever served: every load fails at once,
 * posted on the main looper, so each path that goes on "after the ad" goes on.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
