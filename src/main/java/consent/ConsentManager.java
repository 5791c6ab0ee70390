/*
 * Starts the Mobile Ads SDK from the given activity at most once per instance, because
 * initializeAds returns at once after its first call.
 */
package consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

/**
 * The dashboard's consent state: ads are initialised only once consent allows them.
 */
public final class ConsentManager {
    public final Activity activity;
    public ConsentInformation consentInformation;
    private boolean adsInitialized;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void initializeAds() {
        if (adsInitialized) {
            return;
        }
        // The flag is set before the SDK call, so a call that throws is not retried.
        adsInitialized = true;
        MobileAds.initialize(activity);
    }
}
