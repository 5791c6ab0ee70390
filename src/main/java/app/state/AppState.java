/*
 * Holds mutable static fields that screens read and write directly, with no locking or
 * persistence. Every value returns to its Java default (null, 0, false) whenever the process is
 * restarted.
 */
package app.state;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Process-wide state shared between screens.
 */
public final class AppState {
    /** Screen height in dp, set by SplashActivity. */
    public static float screenHeight;
    /** The app-open ad loaded on the splash, shown once by the dashboard. */
    public static AppOpenAd appOpenAd;
    /** A preloaded full-screen ad that the intro shows. */
    public static InterstitialAd interstitialAd;
    /** True while a full-screen interstitial is on screen. */
    public static boolean adShowing;
    /** Set to open the subscription screen from the dashboard for an unpaid user. */
    public static boolean showSubscription;
    /**
     * Starts false with each new process, like every other flag here.
     */
    public static boolean isIntroDone;
    /**
     * The event type and group picked in the add/edit event dialogs, with their icons.
     */
    public static String eventType;
    /**
     * The icon ints pair with eventType and groupName, and stay 0 until a pick sets them.
     */
    public static int eventIcon;
    public static String groupName;
    public static int groupIcon;
    /** The event opened on UpcomingEventsActivity. */
    public static model.Event eventModel;
}
