/*
 * Stand-in for Google's User Messaging Platform (consent) SDK, not served by the registries this
 * build uses. Public SDK names, only the members the app calls. No consent is ever given: the
 * update answers at once, on the main looper, with nothing consented, so ads are not requested.
 */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }
}
