/*
 * Receives both outcomes of a consent-info update and starts the manager's ads only when
 * requesting them is allowed.
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.ConsentManager;

/**
 * Answer of the consent update: ads start once the stored consent allows them.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;

    public ConsentCallback(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // When canRequestAds is false, nothing happens, and ads stay off until a later update
        // allows them.
        if (manager.consentInformation.canRequestAds()) {
            manager.initializeAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A failure is only logged under the ConsentManager tag; ads are not started on this path.
        Log.w("ConsentManager", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
