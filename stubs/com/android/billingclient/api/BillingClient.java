/*
 * STAND-IN for the Google Play Billing Library (com.android.billingclient:billing), which is not
 * served here. Public Play Billing names, only the members the app calls. Billing is never ready
 * and nothing is ever purchased: every call answers "unpaid" (posted on the main looper), and the
 * purchases listener is never called. Only a test's own call (BillingClient's ...ForTest members)
 * may change that; nothing in the program calls them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    /** Product types (String constants, as in Play Billing). */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Response codes (int constants, as in Play Billing). */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Nothing is checked here. The real library's build throws when no listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // Set by a test's own call only; by default setup fails, nothing is owned and no
    // acknowledgement goes through.
    private static int setupResponseCode = BillingResponseCode.BILLING_UNAVAILABLE;
    private static int acknowledgeResponseCode = BillingResponseCode.SERVICE_DISCONNECTED;
    private static final Map<String, List<Purchase>> ownedPurchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A test's own call: how setup and acknowledgements answer from now on. */
    public static void answerForTest(int setupResponseCode, int acknowledgeResponseCode) {
        BillingClient.setupResponseCode = setupResponseCode;
        BillingClient.acknowledgeResponseCode = acknowledgeResponseCode;
    }

    /** A test's own call: what queryPurchasesAsync returns for a product type once setup is OK. */
    public static void ownForTest(String productType, Purchase... purchases) {
        ownedPurchases.put(productType, Arrays.asList(purchases));
    }

    /** A test's own call: hands a purchase to the kept listener, as a completed billing flow does. */
    public void completePurchaseForTest(Purchase purchase) {
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Arrays.asList(purchase)));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Only the stored setup code is posted, which is BILLING_UNAVAILABLE unless answerForTest
     * changed it, and onBillingServiceDisconnected is never called. The real client binds to the
     * Play service.
     */
    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(result(setupResponseCode)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // Always answers SERVICE_DISCONNECTED with an empty list, whatever is asked. The real
        // client fetches the product details from Play.
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (setupResponseCode == BillingResponseCode.OK) {
            List<Purchase> owned = ownedPurchases.getOrDefault(params.getProductType(), new ArrayList<>());
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
        } else {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
        }
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Returns SERVICE_DISCONNECTED at once and shows no purchase screen, unlike the real
        // client.
        return result(BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(acknowledgeResponseCode)));
    }
}
