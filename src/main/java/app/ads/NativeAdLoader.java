/*
 * Builds a new AdLoader on every call and reports the outcome straight into the views passed in:
 * success fills the template, failure hides the whole container. The static NativeAd fields are
 * shared slots that screens read and write; loadInto neither reads nor fills them.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Loads a native ad into a screen's ad slot: the loading text shows while the request runs, the ad
 * goes into the template, and the slot is hidden when no ad comes.
 */
public final class NativeAdLoader {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /** Native ads kept between screens; the splash drops them. */
    public static NativeAd cachedNativeAd;
    public static NativeAd otherCachedNativeAd;
    public static NativeAd addEventNativeAd;
    public static NativeAd moreNativeAd;

    private NativeAdLoader() {
    }

    public static void loadInto(Context context, TextView loadingText, View adContainer, View template) {
        // Shown before the request starts. Whichever callback runs, success or failure, hides it
        // again.
        loadingText.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(context, AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    // template must really be a TemplateView, or the cast throws
                    // ClassCastException when the ad arrives.
                    loadingText.setVisibility(View.GONE);
                    ((TemplateView) template).setNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadingText.setVisibility(View.GONE);
                        // Hiding the container collapses the slot, so a screen that gets no ad
                        // keeps no empty space for it.
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .build();
        // The load is asynchronous. loadInto returns at once, and the views change only later,
        // when one of the callbacks above runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
