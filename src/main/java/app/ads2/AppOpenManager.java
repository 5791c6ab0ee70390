/*
 * Shows an app-open ad each time the whole app comes back to the foreground, and keeps one cached
 * ad ready for that. The constructor registers for per-activity callbacks, which track the
 * activity on screen, and for process lifecycle events, whose ON_START calls onStart. onStart
 * either shows the cached ad on currentActivity or, when no usable ad exists, starts a new load
 * through loadAd and OnAdLoadCallback.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.state.AppState;
import app.billing.BillingManager;
import app.handlers.AdLifecycleCallback;

import com.pelreria.agecalculator.activities.ui.SplashActivity;
import com.pelreria.agecalculator.subscription.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public final App app;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public boolean isStarted = false;

    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Skips the request while a fresh ad is cached, so repeated foreground events do not start
     * overlapping loads.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        OnAdLoadCallback loadCallback = new OnAdLoadCallback(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        AppOpenAd.load(this.app, AD_UNIT_ID, request, loadCallback);
    }

    public boolean isAdAvailable() {
        // A cached ad stays usable for 1000 * 60 * 60 * 4 = 14,400,000 ms after loadTime. An ad
        // loaded at time T is still available at T + 14,399,999 but not at T + 14,400,000.
        return appOpenAd != null && (new Date().getTime() - loadTime < (1000 * 60 * 60 * 4));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        synchronized (this) {
            if (!isStarted) isStarted = true;
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AdLifecycleCallback fullScreenCallback = new AdLifecycleCallback(1, this);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            Log.d("OpenBil", "showAdIfAvailable: " + currentActivity.toString());
            Log.d("OpenBil", "showAdIfAvailable: " + currentActivity);
            Log.d("'OpenBil'", "showIfInterstitialisShowing: false");
            // Touches BillingManager before checking the purchase state.
            Context billingContext = BillingManager.appContext;
            // The ad is held back for premium users, while the splash or intro screen is on top
            // (matched by the activity's toString), while an AdLoader2 interstitial is flagged as
            // showing, or while AppState.adShowing is set. In those cases only the log line below
            // runs and no new load starts.
            if (!BillingManager.isPremiumUser() && !currentActivity.toString().contains("SplashActivity")
                    && !currentActivity.toString().contains("IntroActivity") && !AdLoader2.isShowingAd) {
                Activity activity = currentActivity;
                if (!(activity instanceof SplashActivity) && !AppState.adShowing) {
                    AppOpenAd ad = appOpenAd;
                    ad.show(activity);
                    return;
                }
            }
            Log.d("OpenBil", "StoppingOpenAd");
        } else {
            loadAd();
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so currentActivity follows whichever
        // activity last came on screen.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }

}
