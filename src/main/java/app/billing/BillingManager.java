package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.g0_2;

import com.android.billingclient.api.Purchase;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.i81;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.y50;
import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.t0_2;

import d3.m_2;
import d3.n_2;
import d3.o_2;
import d3.y_2;

import h.u_2;

import hc.p_2;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Process-wide billing state kept in static fields. Methods that read or write preferences do
 * nothing until init has set prefs.
 */
public final class BillingManager {
    public static Context appContext;
    public static boolean initialized;
    public static SharedPreferences prefs;
    public static d3.a_2 billingClient;
    public static boolean isReady;
    public static boolean subsAllowed;
    public static boolean inappAllowed;
    public static final g0_2 errorEvents = new g0_2();
    public static final g0_2 billingEvents = new g0_2();
    public static final g0_2 purchaseResults = new g0_2();
    public static final boolean subscriptionsEnabled;
    public static final boolean inAppEnabled;
    public static String productType;
    public static String productId;
    public static final String TAG;
    public static final ArrayList subscriptionProductIds;
    public static final ArrayList inAppProductIds;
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
        // Only state 1 is handled as a completed purchase. Any other state is reported as error
        // 109.
        if (purchase.b() == 1) {
            if (!purchase.c()) {
                JSONObject json = purchase.c;
                // Prefers "token" and falls back to "purchaseToken". If neither key exists, the
                // result is an empty string.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                f0_2 acknowledgeParams = new f0_2(0);
                acknowledgeParams.B = token;
                d3.a_2 client = BillingManager.billingClient;
                // Without a client, the acknowledgement is skipped and nothing is published.
                if (client != null) {
                    client.a(new g1.a_2(type, 1, purchase), acknowledgeParams);
                }
            } else {
                // Already-acknowledged purchases go straight to observers and are not acknowledged
                // again.
                purchaseResults.g(purchase);
            }
        } else {
            Log.e(tag, "ErrorPoint19");
            reportError(109);
        }
    }

    public static void queryPurchases(String type, n1.a_2 listener) {
        d3.a_2 client = BillingManager.billingClient;
        if (client != null) {
            e4.c_2 responseListener = new e4.c_2(listener);
            d3.g_2 result;
            int reasonCode;
            // Reason codes: 2 when the client is not ready, 50 for an empty type, 25 when the task
            // could not be submitted.
            if (!client.b()) {
                result = y_2.k;
                reasonCode = 2;
            } else if (TextUtils.isEmpty(type)) {
                o1_2.f("BillingClient", "Please provide a valid product type.");
                result = y_2.f;
                reasonCode = 50;
            } else {
                // Runs asynchronously with a 30000 ms timeout. A non-null return means the
                // listener will be answered later, so this method returns here.
                if (d3.a_2.f(new o_2(client, type, responseListener, 1), 30000L, new k_2(client, responseListener, 9), client.p(), client.j()) != null) {
                    return;
                }
                result = client.g();
                reasonCode = 25;
            }
            // Every failure path logs its reason and answers the listener with an empty purchase
            // list. With no client, the listener is never called.
            client.r(reasonCode, 9, result);
            a0_2 listFactory = d0_2.C;
            responseListener.a(result, t0_2.F);
        }
    }

    public static void queryProductDetails(ArrayList list, boolean flag, p_2 callback) {
        String products = list.toString();
        String tag = BillingManager.TAG;
        Log.d(tag, products);
        // Before the client is ready, the callback receives code 110 with a null list, and the
        // error is also published.
        if (isReady) {
            u_2 paramsBuilder = new u_2((i81) null);
            if (list.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet<>();
            for (m_2 product : (ArrayList<m_2>) list) {
                // "play_pass_subs" entries are left out of the same-type check. They may therefore
                // be mixed with one other type.
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            d0_2 productList = (d0_2) (paramsBuilder.C = d0_2.v(list));
            d3.a_2 client = BillingManager.billingClient;
            if (client != null) {
                if (productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                client.d(new n_2(paramsBuilder), new SkuDetailsCallback(flag, callback));
            }
        } else {
            callback.e(110, null);
            Log.e(tag, "ErrorPoint21");
            reportError(110);
        }
    }

    public static boolean isPremiumUser() {
        SharedPreferences preferences = BillingManager.prefs;
        // True when either the subscribed flag or the purchased flag is set. With no prefs loaded,
        // the result is false.
        if (preferences != null ? !preferences.getBoolean("isSubscribedUser", false) : true) {
            SharedPreferences preferences1 = BillingManager.prefs;
            if (preferences1 != null ? !preferences1.getBoolean("IsPurchasedUserConst", false) : true) {
                return false;
            }
        }
        return true;
    }

    public static void reportError(int i) {
        errorEvents.g(i);
    }

    public static void setPurchasedUser(boolean z) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("IsPurchasedUserConst", z).apply();
        }
    }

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
        // The flag is set before any work is done, so later calls are no-ops even if this one
        // throws. Example file name: "com.example_billing_preferences", private mode.
        if (!initialized) {
            initialized = true;
            prefs = context.getSharedPreferences(context.getPackageName() + "_billing_preferences", 0);
            d3.a_2 client = BillingManager.billingClient;
            if (client != null) {
                client.e(new ih(context));
            }
        }
    }

    public static void subscribe(SubscriptionActivity activity, String productId, String productType) {
        if (isReady) {
            // Keeps the requested type and id in static fields. The query itself always asks for a
            // single "subs" product.
            BillingManager.productType = productType;
            BillingManager.productId = productId;
            ic.j_2 selectedProduct = new ic.j_2();
            m_2[] products = new m_2[1];
            y50 productBuilder = new y50();
            productBuilder.B = productId;
            productBuilder.C = "subs";
            products[0] = productBuilder.a();
            // Launches as a non-upgrade with empty account and profile ids.
            queryProductDetails(new ArrayList<>(new zb.c_2(products, true)), false, new LaunchBillingFlow(selectedProduct, productId, false, "", "", activity, productType));
        } else {
            String tag = BillingManager.TAG;
            Log.e(tag, "fun subscribe");
            Log.e(tag, "ErrorPoint24");
            // Not ready: reported as error 110, the same code queryProductDetails uses.
            reportError(110);
        }
    }
}
