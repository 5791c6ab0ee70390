package app.handlers;

import android.content.Intent;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.IntroActivity;
import com.pelreria.agecalculator.activities.ui.SplashActivity;

import app.state.AppState;

/*
 * Load callback used by SplashActivity. Mode 0 continues to IntroActivity,
 * any other mode continues to DashBoardActivity. On success the loaded object
 * is stored in AppState first; on failure the next screen is opened directly.
 * SplashActivity is finished in both cases.
 */
public final class SplashRouter extends h5.a_2 {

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
    public void i(Object result) {
        // The cast throws ClassCastException for any result that is not r5.a_2. A null result
        // passes and is stored in AppState as null.
        r5.a_2 settings = (r5.a_2) result;
        // Both branches are identical because saveAndNavigate makes the mode decision itself.
        switch (mode) {
            case NAV_INTRO: {
                saveAndNavigate(settings);
                return;
            }
            default: {
                saveAndNavigate(settings);
                return;
            }
        }
    }

    /**
     * This failure path leaves AppState.settings as it was, so the next screen may see an older
     * value or none.
     */
    @Override
    public void g(f5.k_2 task) {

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
    public void saveAndNavigate(r5.a_2 settings) {
        switch (mode) {
            case NAV_INTRO: {

                // Save settings to AppState immediately before navigation
                AppState.settings = settings;
                activity.startActivity(new Intent(activity, IntroActivity.class));
                activity.finish();
                return;
            }
            default: {
                AppState.settings = settings;
                activity.startActivity(new Intent(activity, DashBoardActivity.class));
                activity.finish();
                return;
            }
        }

    }
}
