/*
 * Full-screen ad callback shared by three ad sources, chosen by mode: 0 is the dashboard
 * interstitial held in AppState, 1 is an AppOpenManager's app-open ad, and any other value is an
 * ad loaded through an AdLoadCallback. The showed and dismissed events set and clear each source's
 * own showing flag. target must match the mode, or the casts throw ClassCastException.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ads2.AdLoadCallback;
import app.ads2.AdLoader2;
import app.ads2.AppOpenManager;
import app.billing.BillingManager;
import app.state.AppState;

public final class AdLifecycleCallback extends FullScreenContentCallback {

    public final int mode;
    public final Object target;

    public AdLifecycleCallback(int mode, Object target) { this.mode = mode; this.target = target; }

    public final void onAdReleased() {
        switch (mode) {
            case 0: AppState.interstitialAd = null; break;
            default: break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                AppState.interstitialAd = null;
                AppState.adShowing = false;
                DashBoardActivity activity = (DashBoardActivity) target;
                // launchCount is read before the stored value is incremented, so it holds this
                // launch's number. For example, with nothing stored it reads 1 and 2 is written,
                // and the next dismissal reads 2.
                activity.launchCount = activity.getPreferences(Context.MODE_PRIVATE).getInt("launchCount", 1);
                SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                int count = preferences.getInt("launchCount", 1);
                preferences.edit().putInt("launchCount", count + 1).apply();
                Log.d("oooo", "showPremiumScreen: " + activity.launchCount + " ");
                int launchCount = activity.launchCount;
                // premium screen only on some launches and only for non-subscribers
                if (launchCount == 2 || launchCount == 4 || launchCount == 6 || launchCount == 9 || launchCount == 11) {
                    if (!BillingManager.isPremiumUser()) {
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                    }
                }
            } break;
            case 1: {
                AppOpenManager manager = (AppOpenManager) target;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                AdLoader2.isShowingAd = false;
                // appOpenAd is nulled and both showing flags are cleared before loadAd, so the
                // dismissed ad is not reused and a newly loaded one is not treated as already
                // showing.
                manager.loadAd();
            } break;
            default: {
                ((AdLoadCallback) target).loader.callback.onAdClosed();
                AdLoader2.isShowingAd = false;
                Log.i("@@adds", "onAdDismissedFullScreenConten");
            } break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            // Only mode 2 reacts to a failed show, by telling the loader's listener the ad closed.
            // Modes 0, 1 and values above 2 ignore the failure and leave their showing flags as
            // they are.
            case 2: {
                ((AdLoadCallback) target).loader.callback.onAdClosed();
                Log.i("@@adds", "onAdFailedToShowFullScreenConten");
            } break;
            default: break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0: AppState.adShowing = true; break;
            case 1: AppOpenManager.isShowingAd = true; break;
            // Every mode other than 0 and 1 marks AdLoader2 as showing.
            default: AdLoader2.isShowingAd = true; break;
        }
    }
}
