package app.ads2;

import android.app.Activity;
import android.app.Dialog;

import app.adload.InterstitialAdLoadCallback;
import app.ads.LoadError;
import app.handlers.AdLifecycleCallback;
import app.interstitial.InterstitialAd;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdLoader2 loader;
    public final Activity activity;

    public AdLoadCallback(AdLoader2 loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        interstitialAd.setFullScreenContentCallback(new AdLifecycleCallback(2, this));
        Dialog dialog = loader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loader.loadingDialog.cancel();
        }
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadError loadAdError) {
        Dialog dialog = loader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loader.loadingDialog.cancel();
        }
        loader.callback.proceed();
    }
}
