/*
 * Passes billing results to a Kotlin function callback. onSuccess forwards a task result
 * unchanged, and handleQueryResult forwards the purchase list only when the query succeeded.
 */
package app.handlers;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import app.billing.BillingManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class PurchaseResultListener implements OnSuccessListener<Object> {

    public final Function1 callback;

    public PurchaseResultListener(Function1 cb) { callback = cb; }

    public final void handleQueryResult(BillingResult result, List purchases) {
        String code = String.valueOf(result.getResponseCode());
        Log.e(BillingManager.TAG, code);
        // Response code 0 is BillingClient's OK. Any other code is logged and handed to
        // BillingManager.reportError, and the callback is not called.
        if (result.getResponseCode() == 0) {
            callback.invoke(purchases);
        } else {
            Log.e(BillingManager.TAG, "ErrorPoint27");
            BillingManager.reportError(result.getResponseCode());
        }
    }

    @Override
    public final void onSuccess(Object p) { callback.invoke(p); }
}
