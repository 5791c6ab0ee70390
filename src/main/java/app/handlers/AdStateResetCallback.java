/*
 * Clears the shared interstitial reference in AppState when the ad is dismissed or released, so it
 * is not shown again.
 */
package app.handlers;

import app.state.AppState;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdStateResetCallback extends FullScreenContentCallback {

    public final void onAdReleased() {
        AppState.interstitialAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppState.interstitialAd = null;
    }
}
