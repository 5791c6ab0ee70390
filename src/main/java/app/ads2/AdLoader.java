/*
 * Starts an interstitial load through the Mobile Ads SDK and leaves the result to the given
 * callback; AdRequestConfig stores a loaded ad in AppState.
 */
package app.ads2;

import android.content.Context;

import app.ads.AdRequestConfig;
import app.billing.BillingManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Preloads the interstitial of a screen for an unpaid user, with the first of the given ad units.
 */
public final class AdLoader {
    public final Context context;
    public final String[] adUnitIds;
    public final AdRequestConfig callback;

    public AdLoader(Context context, String[] adUnitIds, AdRequestConfig callback) {
        this.context = context;
        this.adUnitIds = adUnitIds;
        this.callback = callback;
    }

    public void load() {
        // A premium user or an empty unit array skips the request, and the callback is then never
        // called. Only index 0 is used, however many units are given.
        if (!BillingManager.isPremiumUser() && adUnitIds.length > 0) {
            InterstitialAd.load(context, adUnitIds[0], new AdRequest.Builder().build(), callback);
        }
    }
}
