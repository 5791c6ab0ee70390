/*
 * Stand-in for Google's User Messaging Platform (consent) SDK, not served by the registries this
 * build uses. Public SDK names, only the members the app calls. No consent is ever given: the
 * update answers at once, on the main looper, with nothing consented, so ads are not requested.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * The failure listener is never called here; the SDK calls it when the update fails.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Nothing is ever consented here. */
    public boolean canRequestAds() {
        return false;
    }
}
