/*
 * Serves as the callback for BillingManager.queryProductDetails during subscribe. Given (code,
 * list), it picks the ProductDetails matching productId, builds flow parameters from its first
 * subscription offer and launches the purchase screen on the stored activity. A non-null code or a
 * failed launch goes to BillingManager.reportError, and a failed launch also clears the allowed
 * flag for the product type. Its holder is a Ref shared with the caller, so the chosen details
 * outlive the call.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchBillingFlow extends Lambda implements Function2 {
    /**
     * Shared with the caller; a value already in it is launched even when the new list holds no
     * match.
     */
    public final Ref.ObjectRef holder;
    public final String productId;
    /**
     * Only decides whether accountId and profileId are attached to the flow parameters.
     */
    public final boolean isUpgrade;
    public final String accountId;
    public final String profileId;
    public final Activity activity;
    public final String productType;

    public LaunchBillingFlow(Ref.ObjectRef holder, String productId, boolean isUpgrade, String accountId, String profileId, SubscriptionActivity activity, String productType) {
        super(2);
        this.holder = holder;
        this.productId = productId;
        this.isUpgrade = isUpgrade;
        this.accountId = accountId;
        this.profileId = profileId;
        this.activity = activity;
        this.productType = productType;
    }

    /**
     * Invoked with a null code and the details on success, or with a response code on failure or
     * when billing isn't ready.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object responseCode, Object productList) {
        Integer num = (Integer) responseCode;
        List list = (List) productList;
        // A null code marks success in the (code, list) contract that SkuDetailsCallback and
        // queryProductDetails follow.
        if (num == null) {
            Ref.ObjectRef selected = this.holder;
            if (list != null) {
                // If several entries share the product id, the last one wins. If none match,
                // holder.element keeps whatever it held before.
                for (ProductDetails details : (List<ProductDetails>) list) {
                    if (Intrinsics.areEqual(details.getProductId(), this.productId)) {
                        selected.element = details;
                    }
                }
            }
            ProductDetails productDetails = (ProductDetails) selected.element;
            // With nothing selected the call ends quietly: no launch and no error.
            if (productDetails != null) {
                boolean isUpgrade = this.isUpgrade;
                List offerDetailsList = productDetails.getSubscriptionOfferDetails();
                BillingFlowParams.Builder builder;
                // Both branches build the same single-product parameters; only this one adds the
                // account and profile ids.
                if (isUpgrade) {
                    builder = BillingFlowParams.newBuilder();
                    BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    productParamsBuilder.setProductDetails(productDetails);
                    // The first offer's token is used. An empty offer list fails on get(0), and an
                    // empty token throws.
                    String offerToken = ((ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)).getOfferToken();
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.setOfferToken(offerToken);
                    List productParamsList = Collections.singletonList(productParamsBuilder.build());
                    builder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                    builder.setObfuscatedAccountId(this.accountId);
                    builder.setObfuscatedProfileId(this.profileId);
                } else {
                    builder = BillingFlowParams.newBuilder();
                    BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    productParamsBuilder.setProductDetails(productDetails);
                    String offerToken = ((ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)).getOfferToken();
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.setOfferToken(offerToken);
                    List productParamsList = Collections.singletonList(productParamsBuilder.build());
                    builder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                }
                BillingFlowParams flowParams = builder.build();
                BillingClient client = BillingManager.billingClient;
                BillingResult billingResult;
                // num becomes null when there is no client or the launch gives no result.
                if (client != null && (billingResult = client.launchBillingFlow(this.activity, flowParams)) != null) {
                    num = billingResult.getResponseCode();
                } else {
                    num = null;
                }
                // 0 is BillingResponseCode.OK. On any other outcome only the allowed flag for this
                // type is cleared, so a type other than subs or inapp clears neither.
                if (num == null || num.intValue() != 0) {
                    String type = this.productType;
                    if (Intrinsics.areEqual(type, "subs")) {
                        BillingManager.subsAllowed = false;
                    }
                    if (Intrinsics.areEqual(type, "inapp")) {
                        BillingManager.inappAllowed = false;
                    }
                    Log.e(BillingManager.TAG, "ErrorPoint22");
                    Context appContext = BillingManager.appContext;
                    BillingManager.reportError(num);
                }
            }
        } else {
            // The details query failed, so its code goes to errorEvents and nothing is launched.
            Log.e(BillingManager.TAG, "ErrorPoint23");
            Context appContext2 = BillingManager.appContext;
            BillingManager.reportError(num);
        }
        // Function2 needs a return value; Unit carries none.
        return kotlin.Unit.INSTANCE;
    }
}
