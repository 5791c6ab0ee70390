package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import adcallback.FullScreenAdCallback;
import ads.InterstitialHolder;
import app.ads2.AdLoadCallback;
import app.ads2.AdLoader2;
import app.ads2.AppOpenManager;
import app.billing.BillingManager;

/**
 * Full-screen ad callback whose mode fixes the target type: 0 is a DashBoardActivity, 1 an
 * AppOpenManager, and any other value an AdLoadCallback.
 */
public final class AdLifecycleCallback extends FullScreenAdCallback {

    public final int mode;
    public final Object target;

    public AdLifecycleCallback(int m, Object t) { mode = m; target = t; }

    @Override
    public final void onAdReleased() {
        switch (mode) {
            case 0: InterstitialHolder.currentAd = null; break;
            default: break;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (mode) {
            case 0: {
                InterstitialHolder.currentAd = null;
                InterstitialHolder.showing = false;
                DashBoardActivity activity = (DashBoardActivity) target;
                // This is read before the stored count is bumped, so it holds the previous value.
                // With 3 stored, the check sees 3 and 4 is saved. The default of 1 means the first
                // dismissal checks 1 and saves 2.
                activity.launchCount = activity.getPreferences(0).getInt("launchCount", 1);
                SharedPreferences preferences = activity.getPreferences(0);
                int count = preferences.getInt("launchCount", 1);
                preferences.edit().putInt("launchCount", count + 1).apply();
                Log.d("oooo", "showPremiumScreen: " + activity.launchCount + " ");
                int launchCount = activity.launchCount;
                // premium screen only on some launches and only for non-subscribers
                if (launchCount == 2 || launchCount == 4 || launchCount == 6 || launchCount == 9 || launchCount == 11) {
                    if (!BillingManager.isSubscribed()) {
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                    }
                }
            } break;
            case 1: {
                AppOpenManager manager = (AppOpenManager) target;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                AdLoader2.isAdShowing = false;
                // Clears the shown ad and the showing flags before loading, so a fresh app-open ad
                // is fetched for next time.
                manager.loadAd();
            } break;
            default: {
                ((AdLoadCallback) target).owner.callback.proceed();
                AdLoader2.isAdShowing = false;
                Log.i("@@adds", "onAdDismissedFullScreenConten");
            } break;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        switch (mode) {
            // Only the AdLoadCallback mode reacts to a failed show. The other modes leave their
            // state as it is.
            case 2: {
                ((AdLoadCallback) target).owner.callback.proceed();
                Log.i("@@adds", "onAdFailedToShowFullScreenConten");
            } break;
            default: break;
        }
    }

    @Override
    public final void onAdShowed() {
        switch (mode) {
            case 0: InterstitialHolder.showing = true; break;
            case 1: AppOpenManager.isShowingAd = true; break;
            default: AdLoader2.isAdShowing = true; break;
        }
    }
}
