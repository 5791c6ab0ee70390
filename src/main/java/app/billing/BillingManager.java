/*
 * Keeps billing state in static fields and drives the billing client through connection, restoring
 * what the user owns, launching a purchase and acknowledging it. init must run after billingClient
 * has been assigned elsewhere. It opens the preferences and connects. On an OK setup it queries
 * owned subscriptions and in-app items, then writes one preference flag per type plus a combined
 * one. subscribe needs that ready state: it queries product details and hands them to
 * LaunchBillingFlow, and purchase updates come back through onPurchasesUpdated to handlePurchase.
 * Outcomes reach the UI only through the three LiveData fields, with failures as integer codes on
 * errorEvents.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingManager {
    public static Context appContext;
    /**
     * Set before the connection starts, so every later init call returns at once, even after a
     * failed setup or a disconnect.
     */
    public static boolean initialized;
    public static SharedPreferences prefs;
    /**
     * Not created here; each use checks for null and then does nothing at all, with no callback
     * and no error.
     */
    public static BillingClient billingClient;
    /**
     * True only between an OK setup answer and a disconnect; queryProductDetails and subscribe
     * report code 110 while it is false.
     */
    public static boolean isReady;
    /**
     * Cleared by LaunchBillingFlow when launching the purchase flow for that product type does not
     * return OK.
     */
    public static boolean subsAllowed;
    public static boolean inappAllowed;
    /**
     * Carries billing response codes plus this code's own 109 and 110. postValue lets billing
     * threads publish, and several posts made before the main thread runs reach observers only as
     * the last value.
     */
    public static final MutableLiveData<Integer> errorEvents = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> billingEvents = new MutableLiveData<>();
    public static final MutableLiveData<Purchase> purchaseResults = new MutableLiveData<>();
    public static final boolean subscriptionsEnabled;
    public static final boolean inAppEnabled;
    /**
     * Set by subscribe and read by onPurchasesUpdated, which applies it to every purchase in an
     * update, so it decides whether the subscription flag or the in-app flag gets set.
     */
    public static String productType;
    public static String productId;
    public static final String TAG;
    public static final ArrayList subscriptionProductIds;
    public static final ArrayList inAppProductIds;
    /**
     * Replaced whole by restorePurchases with the latest owned-purchase answer for each type.
     */
    public static final ArrayList subscriptionPurchases;
    public static final ArrayList inAppPurchases;

    static {
        subscriptionsEnabled = true;
        inAppEnabled = true;
        productType = "";
        productId = "";
        TAG = "BillingClass";
        subscriptionProductIds = new ArrayList<>();
        inAppProductIds = new ArrayList<>();
        subscriptionPurchases = new ArrayList<>();
        inAppPurchases = new ArrayList<>();
    }

    /** Acknowledges a completed purchase, or publishes it when it is already acknowledged. */
    public static void handlePurchase(Purchase purchase, String type) {
        String tag = BillingManager.TAG;
        Log.e(tag, "1");
        // State 1 is Purchase.PurchaseState.PURCHASED; a pending or unspecified purchase is
        // neither acknowledged nor published, only reported as code 109.
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                // An empty string when the purchase has no token.
                String token = purchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                BillingClient client = BillingManager.billingClient;
                // Without a client the purchase is dropped: no flag changes and nothing is posted.
                if (client != null) {
                    // Once acknowledged, the purchase is recorded for its type and goes to
                    // observers; a failure is reported.
                    client.acknowledgePurchase(acknowledgeParams, result -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if ("subs".equals(type)) {
                                setSubscribedUser(true);
                            }
                            if ("inapp".equals(type)) {
                                setPurchasedUser(true);
                            }
                            setSubscribedOrPurchased(true);
                            purchaseResults.postValue(purchase);
                        } else {
                            reportError(result.getResponseCode());
                        }
                    });
                }
            } else {
                // An already acknowledged purchase is published without touching the stored flags.
                purchaseResults.postValue(purchase);
            }
        } else {
            Log.e(tag, "ErrorPoint19");
            reportError(109);
        }
    }

    /**
     * Results arrive on the listener, which init wires to restorePurchases for both types.
     */
    public static void queryPurchases(String type, PurchasesResponseListener listener) {
        BillingClient client = BillingManager.billingClient;
        // With no client, the listener is never called.
        if (client != null) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), listener);
        }
    }

    /**
     * Expects a list of QueryProductDetailsParams.Product, cast unchecked for the builder. The
     * callback receives (null, details) on success and (code, details) on a failed answer, both
     * via SkuDetailsCallback, or (110, null) here when billing isn't ready.
     */
    public static void queryProductDetails(ArrayList list, boolean flag, Function2 callback) {
        String products = list.toString();
        String tag = BillingManager.TAG;
        Log.d(tag, products);
        if (isReady) {
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            // Checked only when ready, so an empty list while not ready takes the 110 path instead
            // of throwing.
            if (list.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            paramsBuilder.setProductList((List<QueryProductDetailsParams.Product>) list);
            BillingClient client = BillingManager.billingClient;
            // A missing client while ready means the callback is never invoked.
            if (client != null) {
                client.queryProductDetailsAsync(paramsBuilder.build(), new SkuDetailsCallback(flag, callback));
            }
        } else {
            callback.invoke(110, null);
            Log.e(tag, "ErrorPoint21");
            reportError(110);
        }
    }

    /**
     * The client's PurchasesUpdatedListener (App builds the client with it): completed purchases go
     * to handlePurchase, anything else is reported. The billing stand-in calls it only on a test's
     * own call.
     */
    public static void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A null list with an OK code counts as failure: reportError(0) posts the OK code itself
        // to errorEvents. Canceled or failed updates post their own response code.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase, productType);
            }
        } else {
            reportError(result.getResponseCode());
        }
    }

    /** Keeps the owned purchases of one type and sets its flag; an answer that is not OK changes nothing. */
    private static void restorePurchases(String type, BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean subs = "subs".equals(type);
            ArrayList kept = subs ? subscriptionPurchases : inAppPurchases;
            kept.clear();
            kept.addAll(purchases);
            // Any single PURCHASED item turns the flag on: [PENDING, PURCHASED] gives true, while
            // an empty answer gives false and clears the flag.
            boolean owned = false;
            for (Purchase purchase : purchases) {
                owned |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            if (subs) {
                setSubscribedUser(owned);
            } else {
                setPurchasedUser(owned);
            }
            // Reading back through isPremiumUser works because apply updates the in-memory
            // preferences at once. Both type queries recompute it, so the one answering last sees
            // both flags.
            setSubscribedOrPurchased(isPremiumUser());
        }
    }

    /**
     * Returns true when either the subscription key or the purchase key is true; before init, with
     * no preferences, it returns false.
     */
    public static boolean isPremiumUser() {
        SharedPreferences preferences = BillingManager.prefs;
        if (preferences != null ? !preferences.getBoolean("isSubscribedUser", false) : true) {
            SharedPreferences preferences1 = BillingManager.prefs;
            if (preferences1 != null ? !preferences1.getBoolean("IsPurchasedUserConst", false) : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only posts the code; it logs nothing and changes no state.
     */
    public static void reportError(int i) {
        errorEvents.postValue(i);
    }

    /**
     * Each setter writes asynchronously with apply and is ignored before init. The subscription
     * and purchase keys must stay spelled as isPremiumUser reads them.
     */
    public static void setPurchasedUser(boolean z) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("IsPurchasedUserConst", z).apply();
        }
    }

    /**
     * The combined key is written here but read by no code in this class.
     */
    public static void setSubscribedOrPurchased(boolean z) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("IsSubscribedOrPurchasedUserConst", z).apply();
        }
    }

    public static void setSubscribedUser(boolean z) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("isSubscribedUser", z).apply();
        }
    }

    public static void init(Context context) {
        if (!initialized) {
            initialized = true;
            // Mode 0 is MODE_PRIVATE; the file name is the package name with a fixed suffix.
            prefs = context.getSharedPreferences(context.getPackageName() + "_billing_preferences", 0);
            BillingClient client = BillingManager.billingClient;
            if (client != null) {
                // Billing counts as ready only once setup answers OK; billingEvents tells the
                // subscription screen either way.
                client.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult result) {
                        isReady = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        billingEvents.postValue(isReady);
                        if (!isReady) {
                            reportError(result.getResponseCode());
                        } else {
                            // Restores what the user owns: each type's flag follows whether a
                            // purchased item came back, so a lapsed subscription ends.
                            queryPurchases("subs", (subsResult, purchases) -> restorePurchases("subs", subsResult, purchases));
                            queryPurchases("inapp", (inappResult, purchases) -> restorePurchases("inapp", inappResult, purchases));
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // No reconnect is started, and init won't start one either because
                        // initialized stays true.
                        isReady = false;
                        billingEvents.postValue(false);
                    }
                });
            }
        }
    }

    /**
     * The details query always asks for a subscription product; the productType argument only
     * reaches LaunchBillingFlow and, through the static field, onPurchasesUpdated.
     */
    public static void subscribe(SubscriptionActivity activity, String productId, String productType) {
        if (isReady) {
            BillingManager.productType = productType;
            BillingManager.productId = productId;
            // Starts empty, so LaunchBillingFlow launches only if a returned product matches
            // productId.
            Ref.ObjectRef selectedProduct = new Ref.ObjectRef();
            QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[1];
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(productId);
            productBuilder.setProductType("subs");
            products[0] = productBuilder.build();
            // Not an upgrade, so no account or profile ids go into the flow parameters.
            queryProductDetails(new ArrayList<>(Arrays.asList(products)), false, new LaunchBillingFlow(selectedProduct, productId, false, "", "", activity, productType));
        } else {
            String tag = BillingManager.TAG;
            Log.e(tag, "fun subscribe");
            Log.e(tag, "ErrorPoint24");
            reportError(110);
        }
    }
}
