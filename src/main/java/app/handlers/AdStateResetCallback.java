package app.handlers;

import adcallback.FullScreenAdCallback;
import ads.InterstitialHolder;

/**
 * Clears the shared interstitial on release or dismissal and leaves the showing flag untouched.
 */
public final class AdStateResetCallback extends FullScreenAdCallback {

    @Override
    public final void onAdReleased() {
        InterstitialHolder.currentAd = null;
    }

    @Override
    public final void onAdDismissed() {
        InterstitialHolder.currentAd = null;
    }
}
