/*
 * Turns the billing library's product details answer into the (code, list) form. An OK answer
 * becomes (null, list); any other becomes (code, list) and is also posted to errorEvents, after
 * the callback has run.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SkuDetailsCallback implements ProductDetailsResponseListener {
    public final Function2 callback;

    public SkuDetailsCallback(boolean flag, Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        Function2 callback = this.callback;
        int responseCode = billingResult.getResponseCode();
        // 0 is BillingResponseCode.OK.
        if (responseCode == 0) {
            callback.invoke(null, skuDetailsList);
        } else {
            // The list is passed on even on failure.
            callback.invoke(responseCode, skuDetailsList);
            Log.e(BillingManager.TAG, "ErrorPoint20");
            Context appContext = BillingManager.appContext;
            BillingManager.reportError(billingResult.getResponseCode());
        }
    }
}
