/*
 * Static settings holder. prefs stays null until init(context) runs, so init must come before any
 * read of prefs.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the interstitial gate: the ad unit and the "ads" switch kept in preferences.
 */
public final class AdConfig {
    public static final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static SharedPreferences prefs;

    private AdConfig() {
    }

    public static void init(Context context) {
        // A repeated call just reassigns the field.
        prefs = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }
}
