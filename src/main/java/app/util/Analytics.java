package app.util;

import android.content.Context;

/**
 * Stand-in for the app's event logging (the analytics SDK is not part of this build). Every call
 * is accepted and nothing is recorded or sent.
 */
public final class Analytics {

    private Analytics() {
    }

    /** Accepts an event name from a screen; logs nothing. */
    public static void logEvent(Context context, String eventName) {
    }
}
