/*
 * STAND-IN for the analytics SDK that the app logs its events to, which is not served here. Only
 * the member the app calls: each event name goes to the log (tag "Analytics"); nothing is sent.
 */
package app.util;

import android.content.Context;
import android.util.Log;

public final class Analytics {

    private Analytics() {
    }

    /** Writes the event name that a screen reports to the log. */
    public static void logEvent(Context context, String eventName) {
        Log.d("Analytics", eventName);
    }
}
