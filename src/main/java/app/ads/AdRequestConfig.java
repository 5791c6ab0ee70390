/*
 * Receives the outcome of an interstitial load that was started elsewhere with this callback. On
 * success it hands the ad to AppState; on failure it only logs, using kind to tell screens apart.
 */
package app.ads;

import android.util.Log;

import app.state.AppState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of a screen's interstitial preload; kind tells which screen asked. A loaded ad
 * becomes the shared full-screen ad in AppState.
 */
public final class AdRequestConfig extends InterstitialAdLoadCallback {
    public final int kind;

    public AdRequestConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Overwrites any ad already stored there, so the most recent successful load from any
        // screen wins.
        AppState.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure AppState keeps whatever ad it held before.
        Log.d("AdRequestConfig", "kind " + kind + ": " + loadAdError.getMessage());
    }
}
