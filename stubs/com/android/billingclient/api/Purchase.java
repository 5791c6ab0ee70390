/*
 * STAND-IN for the Google Play Billing Library (com.android.billingclient:billing), which is not
 * served here. Public Play Billing names, only the members the app calls. Billing is never ready
 * and nothing is ever purchased: every call answers "unpaid" (posted on the main looper), and the
 * purchases listener is never called. Only a test's own call (BillingClient's ...ForTest members)
 * may change that; nothing in the program calls them.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject json;

    /**
     * The signature is dropped here; the library's Purchase keeps it and returns it from
     * getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}
