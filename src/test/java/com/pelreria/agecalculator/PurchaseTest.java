/*
 * Robolectric tests of the purchase path through BillingManager, with BillingClient answers set by
 * each test through answerForTest, ownForTest and completePurchaseForTest. As these tests use it,
 * answerForTest takes the setup result first and the acknowledgement result second. The
 * application is lazy and is only created at the first getApplication call, so every answer must
 * be set before that call. The tests check that an acknowledged purchase sets the premium flags
 * and closes the subscription screen with RESULT_OK, and that a failed acknowledgement is
 * reported. They also check what happens at start: owned subscriptions are restored, a missing one
 * is cleared, and unavailable billing keeps the recorded state.
 */
package com.pelreria.agecalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.billing.BillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 11: a completed purchase is recorded, and what the user owns is restored at start. The
 * application is created lazily, so each test sets the billing stand-in up before App builds the
 * client and BillingManager.init connects it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PurchaseTest {

    @Before
    public void connectAnew() {
        // BillingManager keeps its statics between tests of one run; let this test's App connect.
        BillingManager.initialized = false;
    }

    @After
    public void resetFlags() {
        // Clears both flags, since tests record or set them and they live on between tests.
        BillingManager.setSubscribedUser(false);
        BillingManager.setPurchasedUser(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase purchase(boolean acknowledged) throws JSONException {
        // Builds a purchase from a minimal JSON string; acknowledged false makes the flow
        // acknowledge it before recording anything.
        return new Purchase("{\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    @Test
    public void subscriptionPurchaseIsAcknowledgedThenRecordedAndClosesTheScreen() throws JSONException {
        // Setup answers OK, and the acknowledgement answers SERVICE_DISCONNECTED.
        BillingClient.answerForTest(BillingResponseCode.OK, BillingResponseCode.SERVICE_DISCONNECTED);
        // This getApplication call creates the lazy application, after the answers are in place.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Wi-Fi capabilities on the active network, so the subscription screen's connectivity
        // check lets continue proceed.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.MoreFragment);
        idle();
        dashboard.findViewById(R.id.relGetNow).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        idle();
        screen.continueButton.performClick(); // the monthly plan, a subscription
        idle();

        // The acknowledgement fails: reported, nothing recorded, the screen stays.
        BillingManager.errorEvents.setValue(null);
        // Hands an unacknowledged purchase to the client's purchase listener, as a completed
        // checkout would.
        BillingManager.billingClient.completePurchaseForTest(purchase(false));
        idle();
        // The reported code is the one from the acknowledgement answer.
        assertEquals(Integer.valueOf(BillingResponseCode.SERVICE_DISCONNECTED), BillingManager.errorEvents.getValue());
        assertFalse(BillingManager.isPremiumUser());
        assertFalse(screen.isFinishing());

        // Switches the acknowledgement to OK and sends the same purchase again.
        BillingClient.answerForTest(BillingResponseCode.OK, BillingResponseCode.OK);
        BillingManager.billingClient.completePurchaseForTest(purchase(false));
        idle();
        assertTrue(BillingManager.isPremiumUser());
        assertTrue(BillingManager.prefs.getBoolean("IsSubscribedOrPurchasedUserConst", false));
        // A subscription sets only the combined flag; the purchased-user flag stays false.
        assertFalse(BillingManager.prefs.getBoolean("IsPurchasedUserConst", false));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void ownedSubscriptionIsRestoredAtStart() throws JSONException {
        BillingClient.answerForTest(BillingResponseCode.OK, BillingResponseCode.OK);
        Purchase owned = purchase(true);
        BillingClient.ownForTest(BillingClient.ProductType.SUBS, owned);
        BillingClient.ownForTest(BillingClient.ProductType.INAPP);
        // Creates the application, which builds the client and runs BillingManager.init; nothing
        // has answered yet, so the user is still unpaid.
        RuntimeEnvironment.getApplication();
        assertFalse(BillingManager.isPremiumUser());

        idle(); // setup answers OK, then both purchase queries
        assertTrue(BillingManager.isPremiumUser());
        assertTrue(BillingManager.prefs.getBoolean("IsSubscribedOrPurchasedUserConst", false));
        // The one owned subscription is kept and the in-app list stays empty.
        assertEquals(1, BillingManager.subscriptionPurchases.size());
        assertTrue(BillingManager.inAppPurchases.isEmpty());
    }

    @Test
    public void lapsedSubscriptionEndsAtStart() {
        BillingClient.answerForTest(BillingResponseCode.OK, BillingResponseCode.OK);
        // Owns nothing of either type, so the query results say the subscription has lapsed.
        BillingClient.ownForTest(BillingClient.ProductType.SUBS);
        BillingClient.ownForTest(BillingClient.ProductType.INAPP);
        RuntimeEnvironment.getApplication();
        BillingManager.setSubscribedUser(true); // recorded by an earlier purchase

        idle();
        assertFalse(BillingManager.isPremiumUser());
        // The default here is true, so only a stored false passes.
        assertFalse(BillingManager.prefs.getBoolean("IsSubscribedOrPurchasedUserConst", true));
    }

    @Test
    public void unavailableBillingAtStartKeepsARecordedPurchase() {
        // Setup answers BILLING_UNAVAILABLE, so no purchase query runs.
        BillingClient.answerForTest(BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.OK);
        RuntimeEnvironment.getApplication();
        BillingManager.setSubscribedUser(true);

        idle();
        // The recorded flag is kept, and the setup code is reported as the error.
        assertTrue(BillingManager.isPremiumUser());
        assertEquals(Integer.valueOf(BillingResponseCode.BILLING_UNAVAILABLE), BillingManager.errorEvents.getValue());
    }
}
