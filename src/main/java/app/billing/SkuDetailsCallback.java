package app.billing;

import android.content.Context;
import android.util.Log;

import hc.p_2;

import java.util.List;

import ka.Intrinsics;

public final class SkuDetailsCallback {
    public final p_2 callback;

    public SkuDetailsCallback(boolean flag, p_2 callback) {
        this.callback = callback;
    }

    public final void onSkuDetailsResponse(d3.g_2 billingResult, List skuDetailsList) {
        p_2 callback = this.callback;
        Intrinsics.h(callback, "$callback");
        Intrinsics.h(billingResult, "billingResult");
        Intrinsics.h(skuDetailsList, "skuDetailsList");
        int responseCode = billingResult.a;
        // Success is passed on as a null code with the list. Any other code goes to the callback
        // first and is then published as an error.
        if (responseCode == 0) {
            callback.e(null, skuDetailsList);
        } else {
            callback.e(responseCode, skuDetailsList);
            Log.e(BillingManager.TAG, "ErrorPoint20");
            Context appContext = BillingManager.appContext;
            BillingManager.reportError(billingResult.a);
        }
    }
}
