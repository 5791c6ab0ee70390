/*
 * Receives the interstitial load result for AdLoader2. On success it attaches an
 * AdLifecycleCallback, closes the loader's loading dialog if it is showing, and shows the ad on
 * the stored activity. On failure it closes the dialog and calls the loader's
 * AdCallback.onAdClosed, so the caller moves on either way.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.handlers.AdLifecycleCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdLoader2 loader;
    public final Activity activity;

    public AdLoadCallback(AdLoader2 loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new AdLifecycleCallback(2, this));
        Dialog dialog = loader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loader.loadingDialog.cancel();
        }
        // The dialog is cancelled first so it is not left open above the full-screen ad.
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Dialog dialog = loader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loader.loadingDialog.cancel();
        }
        loader.callback.onAdClosed();
    }
}
