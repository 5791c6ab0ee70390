package app.handlers;

import android.content.Intent;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.IntroActivity;
import com.pelreria.agecalculator.activities.ui.SplashActivity;

import app.state.AppState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/*
 * Load callback used by SplashActivity. Mode 0 continues to IntroActivity,
 * any other mode continues to DashBoardActivity. On success the loaded object
 * is stored in AppState first; on failure the next screen is opened directly.
 * SplashActivity is finished in both cases.
 */
public final class SplashRouter extends AppOpenAd.AppOpenAdLoadCallback {

    /**
     * Mode 0 leads to IntroActivity. Every other value, including negatives, leads to
     * DashBoardActivity.
     */
    private static final int NAV_INTRO = 0;

    public final SplashActivity activity;
    public final int mode;

    public SplashRouter(SplashActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;

    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // Both branches are identical because saveAndNavigate makes the mode decision itself.
        switch (mode) {
            case NAV_INTRO: {
                saveAndNavigate(appOpenAd);
                return;
            }
            default: {
                saveAndNavigate(appOpenAd);
                return;
            }
        }
    }

    /**
     * This failure path leaves AppState.appOpenAd as it was, so the next screen may see an older
     * value or none.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        switch (mode) {
            case NAV_INTRO: {
                activity.startActivity(new Intent(activity, IntroActivity.class));
                activity.finish();
                break;
            }
            default: {
                activity.startActivity(new Intent(activity, DashBoardActivity.class));
                activity.finish();
                break;
            }
        }
    }

    /**
     * Finishing the splash after starting the next screen keeps Back from returning to it.
     */
    public void saveAndNavigate(AppOpenAd appOpenAd) {
        switch (mode) {
            case NAV_INTRO: {

                // Save appOpenAd to AppState immediately before navigation
                AppState.appOpenAd = appOpenAd;
                activity.startActivity(new Intent(activity, IntroActivity.class));
                activity.finish();
                return;
            }
            default: {
                AppState.appOpenAd = appOpenAd;
                activity.startActivity(new Intent(activity, DashBoardActivity.class));
                activity.finish();
                return;
            }
        }

    }
}
