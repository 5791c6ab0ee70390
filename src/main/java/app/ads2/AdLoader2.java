/*
 * Either shows a blocking loading dialog and loads an interstitial ad, whose outcome
 * AdLoadCallback handles, or goes straight to the caller's AdCallback.onAdClosed. One shared
 * instance comes from getInstance. showLoadingAndLoad stores the callback and the dialog in fields
 * that AdLoadCallback reads later, so a second call made before the first load finishes replaces
 * both.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.billing.BillingManager;

import com.pelreria.agecalculator.R;

public final class AdLoader2 {
    public static AdLoader2 instance;
    public Dialog loadingDialog;
    public AdCallback callback;
    public static boolean isShowingAd = false;

    /**
     * Creates the shared instance lazily and checks again inside the class lock, so two threads
     * that both pass the first null check still create only one.
     */
    public static AdLoader2 getInstance() {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) instance = new AdLoader2();
            }
        }
        return instance;
    }

    public void showLoadingAndLoad(Activity activity, AdCallback callback) {
        this.callback = callback;
        if (AdConfig.prefs == null) {
            AdConfig.init(activity);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null
                && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);

        // An ad is loaded only when there is a Wi-Fi or mobile connection, prefs has loaded, the
        // "ads" flag is set (it counts as true when absent) and the user is not premium. If any
        // check fails, control falls through to onAdClosed below.
        if (connected && AdConfig.prefs != null && AdConfig.prefs.getBoolean("ads", true)) {
            // Touches BillingManager before checking the purchase state.
            Context billingContext = BillingManager.appContext;
            if (!BillingManager.isPremiumUser()) {
                loadingDialog = new Dialog(activity);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.loading_dialog);
                // The dialog cannot be cancelled by the user; only AdLoadCallback cancels it, once
                // the load succeeds or fails.
                loadingDialog.setCancelable(false);
                if (!loadingDialog.isShowing() && !activity.isFinishing()) {
                    loadingDialog.show();
                }
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                InterstitialAd.load(activity, AdConfig.adUnitId, adRequest, new AdLoadCallback(this, activity));
                return;
            }
        }
        this.callback.onAdClosed();
    }

}
