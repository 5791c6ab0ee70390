/*
 * Robolectric tests that drive the dashboard's bottom navigation, click rows and crown buttons,
 * and check which screen each click starts. They also cover the privacy-policy web view, the plan
 * tiles on the subscription screen, and when the dashboard pushes the subscription screen on its
 * own. The helpers build one DashBoardActivity lazily per test, select tabs, click views and then
 * drain the main looper so posted work finishes before any assertion. Started intents are popped
 * from the shadow's queue and often built into real activities, so the next screen can be
 * exercised in turn. Static state in AppState and BillingManager survives from one test to the
 * next, so @After resets it.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.PrivacyPolicyActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;

import app.billing.BillingManager;
import app.billing.SubscriptionPlan;
import app.datepicker.MoreFragment;
import app.handlers.LoadInWebViewClient;
import app.state.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the More tab, the privacy policy, the subscription screen and the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Compared with equality against the web view's last loaded URL, so it must match exactly what
     * PrivacyPolicyActivity loads.
     */
    private static final String POLICY_URL = "https://developer.example/privacy-policy/";

    /**
     * Cached by dashboard(). JUnit makes a new test instance per method, so the field starts null
     * in each test; the qualifiers loop also clears it so that the next pass builds a new
     * activity.
     */
    private DashBoardActivity dashboard;

    /**
     * Runs after every test, even one that failed, so a flag that a test left set cannot change
     * how the next dashboard behaves.
     */
    @After
    public void resetSharedState() {
        // App classes keep their statics between tests of one run.
        AppState.showSubscription = false;
        AppState.appOpenAd = null;
        // Undoes the paid state that dashboardLeavesPaidUserAndFlagAlone sets.
        BillingManager.setSubscribedUser(false);
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as fragment transactions, click handlers
        // and callbacks. Without this they may still be pending when the assertions read views or
        // intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Wi-Fi as the active network, or no active network at all. */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // When offline, only the default-network flag is cleared and no capabilities are
        // registered.
        shadowOf(cm).setDefaultNetworkActive(online);
        if (online) {
            // Gives the active network a Wi-Fi transport, so a capability check in the app sees a
            // usable connection.
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    private DashBoardActivity dashboard() {
        if (dashboard == null) {
            // setup() takes the activity through create, start, resume and visible; idle() then
            // runs the work posted during startup.
            dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
            idle();
        }
        return dashboard;
    }

    /** Selects a bottom-navigation item and returns the fragment it shows. */
    private Fragment tab(int itemId) {
        BottomNavigationView nav = dashboard().findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(itemId);
        idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks a view of the fragment and returns the intent it started (null when none). */
    private Intent click(Fragment fragment, int viewId) {
        // requireView() throws if the fragment has no view, and a missing id makes findViewById
        // return null, which fails at performClick.
        fragment.requireView().findViewById(viewId).performClick();
        idle();
        // Pops one intent from the queue. A click that starts nothing gives null, and an intent
        // nobody consumed would turn up on a later call.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Same as click, but for the activity's own views, and it reads that activity's shadow rather
     * than the dashboard's.
     */
    private static Intent clickIn(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing started", intent);
        // Compares fully qualified class names, so it needs an explicit intent; one with no
        // component fails with a NullPointerException at getComponent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private PrivacyPolicyActivity policyFromMore() {
        Intent intent = click(tab(R.id.MoreFragment), R.id.linPrivacyPolicy);
        // Checks nothing about the intent. privacyPolicyLoads… and privacyPolicyOffline… take
        // whatever the row started.
        return Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
    }

    private SubscriptionActivity subscriptionFromMore() {
        Intent intent = click(tab(R.id.MoreFragment), R.id.relGetNow);
        assertOpens(SubscriptionActivity.class, intent);
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // Lets work that the screen posted during setup finish before tests read selectedPlan or
        // view visibility.
        idle();
        return activity;
    }

    @Test
    public void moreRowsOpenTheirScreens() {
        Fragment more = tab(R.id.MoreFragment);
        assertTrue(more instanceof MoreFragment);
        assertOpens(SubscriptionActivity.class, click(more, R.id.relGetNow));
        assertOpens(SubscriptionActivity.class, click(more, R.id.relPro));

        // The rate row builds a view intent aimed at this app's own package name, so it follows
        // the package the test runs under.
        Intent rate = click(more, R.id.linRateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + dashboard.getPackageName(), rate.getDataString());

        Intent apps = click(more, R.id.linMoreApps);
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        assertTrue(apps.getDataString(), apps.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        Intent mail = click(more, R.id.linFeedBack);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the scheme and recipient prefix are checked; the query part after the question mark
        // is free.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:help@apps.example?"));

        assertOpens(PrivacyPolicyActivity.class, click(more, R.id.linPrivacyPolicy));
    }

    @Test
    public void moreAdSlotHidesWhenTheAdFailsOnline() {
        // The test expects the ad request to fail even with a network present, and after that
        // failure the fragment must hide both the slot and its loading text.
        setOnline(true);
        MoreFragment more = (MoreFragment) tab(R.id.MoreFragment);
        assertEquals(View.GONE, more.binding.flAdplaceholder.getVisibility());
        assertEquals(View.GONE, more.binding.loadingtext.getVisibility());
    }

    @Test
    public void privacyPolicyLoadsItsPageOnlineAndKeepsLinksInside() {
        setOnline(true);
        PrivacyPolicyActivity policy = policyFromMore();
        WebView web = policy.binding.webView;
        assertEquals(POLICY_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, policy.binding.offline.getVisibility());

        // Calls the chrome client directly with full progress, because no page actually loads in
        // the test.
        web.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, policy.binding.progressBar.getVisibility());

        assertTrue(web.getWebViewClient() instanceof LoadInWebViewClient);
        String link = "https://developer.example/terms/";
        // A true return means the client handled the link itself; the shadow's last URL then shows
        // it was loaded in the same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, request(link)));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyOfflineShowsOfflineView() {
        setOnline(false);
        PrivacyPolicyActivity policy = policyFromMore();
        assertEquals(View.VISIBLE, policy.binding.offline.getVisibility());
        // A null last URL shows that loadUrl was never called while offline.
        assertNull(shadowOf(policy.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void subscriptionTilesSelectTheirPlanInBothLayouts() {
        // 470 px tall (Robolectric's default screen) gets activity_subscription_smal; 1920 px gets
        // activity_subscription.
        for (String qualifiers : new String[]{"w320dp-h470dp-mdpi", "w1080dp-h1920dp-mdpi"}) {
            // New qualifiers apply only to activities built afterwards, which is why the dashboard
            // is cleared at the end of each pass.
            RuntimeEnvironment.setQualifiers(qualifiers);
            SubscriptionActivity screen = subscriptionFromMore();
            // Monthly is the plan preselected when the screen opens, in both layouts.
            assertEquals(qualifiers, SubscriptionPlan.MonthlyNew, screen.subscriptionViewModel.selectedPlan);

            screen.subscriptionWeeklyLayout.performClick();
            assertEquals(qualifiers, SubscriptionPlan.WeeklyNew, screen.subscriptionViewModel.selectedPlan);
            // Weekly hides the save label with INVISIBLE, which keeps its space in the layout, and
            // shows the continue text.
            assertEquals(View.INVISIBLE, screen.savetv.getVisibility());
            assertEquals(View.VISIBLE, screen.tvContinue.getVisibility());

            screen.subscriptionYearlyLayout.performClick();
            assertEquals(qualifiers, SubscriptionPlan.YearlyNew, screen.subscriptionViewModel.selectedPlan);

            screen.subscriptionMonthlyLayout.performClick();
            assertEquals(qualifiers, SubscriptionPlan.MonthlyNew, screen.subscriptionViewModel.selectedPlan);
            // Going back to monthly shows the save and try-for-free labels again.
            assertEquals(View.VISIBLE, screen.savetv.getVisibility());
            assertEquals(View.VISIBLE, screen.tvTryForFree.getVisibility());
            // Without this, the second pass would reuse the dashboard built under the first
            // qualifiers.
            dashboard = null;
        }
    }

    @Test
    public void continueOfflineToastsAndOnlineLeavesUserUnpaid() {
        setOnline(false);
        SubscriptionActivity screen = subscriptionFromMore();
        screen.continueButton.performClick();
        // Offline, the continue button only shows the connectivity toast.
        assertEquals(screen.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());

        setOnline(true);
        // The count is taken now so that any toast from the online click would raise it.
        int toasts = ShadowToast.shownToastCount();
        // Cleared so that the value read afterwards can only come from this click.
        BillingManager.errorEvents.setValue(null);
        screen.continueButton.performClick();
        idle();
        // subscribe ran and was refused (110: billing not ready); nothing else happened.
        assertEquals(Integer.valueOf(110), BillingManager.errorEvents.getValue());
        // No toast, the screen stays open, nothing is started and the user is still unpaid.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(BillingManager.isPremiumUser());
    }

    @Test
    public void subscriptionTermsDetailsAndClose() {
        SubscriptionActivity screen = subscriptionFromMore();
        // The terms link opens the privacy-policy screen from within the subscription screen.
        assertOpens(PrivacyPolicyActivity.class, clickIn(screen, R.id.txtTerms));

        // The details text opens a dialog; its button must dismiss it.
        screen.detailsText.performClick();
        idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertNotNull(details.findViewById(R.id.dialog_message));
        details.findViewById(R.id.dialog_button).performClick();
        assertFalse(details.isShowing());

        screen.closeIcon.performClick();
        // The close icon calls finish on the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabCrownsOpenSubscription() {
        // Before any tab is selected, the container holds the first tab's fragment, so no tab()
        // call is needed.
        assertOpens(SubscriptionActivity.class, click(dashboard().getSupportFragmentManager()
                .findFragmentById(R.id.container), R.id.relPro));
        assertOpens(SubscriptionActivity.class, click(tab(R.id.AddEventFragment), R.id.relPro));
        assertOpens(SubscriptionActivity.class, click(tab(R.id.ToolsFragment), R.id.relPro));
        // More's relGetNow and relPro: moreRowsOpenTheirScreens.
    }

    @Test
    public void screenCrownsOpenSubscription() {
        // The Age tab's result screen (AgeCalcClickListener) and its full list.
        Fragment age = dashboard().getSupportFragmentManager().findFragmentById(R.id.container);
        // The calendar layout opens a DatePickerDialog, read back as the latest dialog.
        age.requireView().findViewById(R.id.calendar_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate birth = LocalDate.now().minusYears(20);
        // DatePicker months are zero-based, so a March birth date is passed as month 2.
        picker.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Each click starts a result screen; assertCrown builds that screen and clicks its crown.
        assertCrown(click(age, R.id.btn_Calculate));
        assertCrown(click(age, R.id.see_all));

        // The Tools tab's screens, each opened by its row.
        Fragment tools = tab(R.id.ToolsFragment);
        // Each Tools row starts its own screen, checked the same way.
        for (int row : new int[]{R.id.rel_working_days, R.id.rel_compare_age, R.id.rel_age_facts,
                R.id.rel_cat_age, R.id.rel_dog_age, R.id.rel_planet_age, R.id.rel_greetings}) {
            assertCrown(click(tools, row));
        }
    }

    private static void assertCrown(Intent screen) {
        assertNotNull("screen not started", screen);
        Activity activity;
        try {
            // Loads the started class by name. asSubclass throws a ClassCastException if it is not
            // an Activity.
            activity = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName())
                    .asSubclass(Activity.class), screen).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so that callers need no throws
            // clause.
            throw new AssertionError(e);
        }
        idle();
        assertOpens(SubscriptionActivity.class, clickIn(activity, R.id.relPro));
    }

    @Test
    public void dashboardOpensSubscriptionOnceForUnpaidUser() {
        // Must be set before the dashboard is built, because its creation reads the flag.
        AppState.showSubscription = true;
        assertOpens(SubscriptionActivity.class, shadowOf(dashboard()).getNextStartedActivity());
        // The flag is cleared after the first push, so later dashboards do not open the screen
        // again.
        assertFalse(AppState.showSubscription);
    }

    @Test
    public void dashboardLeavesPaidUserAndFlagAlone() {
        BillingManager.setSubscribedUser(true); // the test's own call; reset in @After
        AppState.showSubscription = true;
        // For a paid user nothing starts, and the flag is left set.
        assertNull(shadowOf(dashboard()).getNextStartedActivity());
        assertTrue(AppState.showSubscription);
    }

    @Test
    public void appOpenAdDismissalCountsLaunchesAndPromptsOnTheSecond() {
        // A one-element array lets the anonymous class store the callback, since captured locals
        // must be effectively final.
        FullScreenContentCallback[] installed = new FullScreenContentCallback[1];
        // show does nothing; the test keeps the callback the dashboard installs, so it can fire
        // dismissals by hand.
        AppState.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                installed[0] = callback;
            }
        };
        // Building the dashboard installs the callback; if it did not, installed[0] stays null and
        // the next line fails.
        dashboard();
        installed[0].onAdDismissedFullScreenContent();
        // getPreferences(0) reads the activity's private preferences. After the first dismissal
        // the stored count reads 2 and nothing starts; after the second it reads 3 and the
        // subscription screen starts.
        assertEquals(2, dashboard.getPreferences(0).getInt("launchCount", 1));
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        installed[0].onAdDismissedFullScreenContent();
        assertEquals(3, dashboard.getPreferences(0).getInt("launchCount", 1));
        assertOpens(SubscriptionActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void userIsUnpaidAfterAppStarts() {
        // App startup gives BillingManager its context and preferences and reports no billing, so
        // the user counts as unpaid.
        idle();
        assertNotNull(BillingManager.appContext);
        assertNotNull(BillingManager.prefs);
        assertFalse(BillingManager.isPremiumUser());
        assertEquals(Boolean.FALSE, BillingManager.billingEvents.getValue());
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a gesture, no headers and no redirect, used to call
        // shouldOverrideUrlLoading directly.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
