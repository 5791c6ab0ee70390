/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this build uses).
 * Public SDK names, only the members the app calls. No ad is ever served: every load fails at once,
 * posted on the main looper, so each path that goes on "after the ad" goes on.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // Code and message only; the SDK prints a fuller form, domain included.
        return "AdError(" + code + ", " + message + ")";
    }
}
