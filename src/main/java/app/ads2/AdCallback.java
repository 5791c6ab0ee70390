/*
 * One callback that the interstitial gate calls alike for all three ending cases.
 */
package app.ads2;

/**
 * What runs once the interstitial gate is passed: when the ad is closed, fails to show, or fails
 * to load.
 */
public interface AdCallback {
    void onAdClosed();
}
