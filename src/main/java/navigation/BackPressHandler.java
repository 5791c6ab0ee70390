/*
 * Closes a pet-age screen on back after logging which screen it was, chosen by kind. It is enabled
 * from construction, so it takes every back press while registered.
 */
package navigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.util.Analytics;

/**
 * Back on the pet-age screens: kind 2 is the cat age screen, kind 3 the dog age screen. Each logs
 * its back event and closes the screen.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressHandler(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                Analytics.logEvent(activity, "catAge_bck_Click");
                break;
            case 3:
                Analytics.logEvent(activity, "dogAge_bck_Click");
                break;
            default:
                break;
        }
        // finish runs for every kind, so an unknown kind still closes the screen, just without an
        // analytics event.
        activity.finish();
    }
}
