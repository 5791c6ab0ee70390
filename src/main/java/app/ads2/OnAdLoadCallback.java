/*
 * Writes a loaded app-open ad, with the time it loaded, into the shared AppOpenManager fields. A
 * failed load leaves both fields as they were.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Keeps the loaded app-open ad in the manager, with the time it was loaded.
 */
public final class OnAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public OnAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // Milliseconds since the epoch, the same scale as System.currentTimeMillis().
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
