package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelreria.agecalculator.subscription.SubscriptionActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.t0_2;

import d3.k_2;
import d3.l_2;
import d3.v_2;

import hc.p_2;

import java.util.ArrayList;
import java.util.List;

import ka.Intrinsics;

public final class LaunchBillingFlow extends ic.g_2 implements p_2 {
    public final ic.j_2 holder;
    public final String productId;
    public final boolean isUpgrade;
    public final String accountId;
    public final String profileId;
    public final Activity activity;
    public final String productType;

    public LaunchBillingFlow(ic.j_2 holder, String productId, boolean isUpgrade, String accountId, String profileId, SubscriptionActivity activity, String productType) {
        super(2);
        this.holder = holder;
        this.productId = productId;
        this.isUpgrade = isUpgrade;
        this.accountId = accountId;
        this.profileId = profileId;
        this.activity = activity;
        this.productType = productType;
    }

    @Override // hc.p_2
    public final Object e(Object responseCode, Object productList) {
        Integer num = (Integer) responseCode;
        List list = (List) productList;
        // A null code means the details query succeeded; any non-null code is handled in the else
        // branch below.
        if (num == null) {
            ic.j_2 selected = this.holder;
            if (list != null) {
                // If several entries share the product id, the last one wins. If none match,
                // holder.B keeps whatever it held before.
                for (l_2 details : (List<l_2>) list) {
                    if (Intrinsics.a(details.c, this.productId)) {
                        selected.B = details;
                    }
                }
            }
            l_2 productDetails = (l_2) selected.B;
            // With no selected product, nothing is launched and no error is reported.
            if (productDetails != null) {
                boolean isUpgrade = this.isUpgrade;
                List offerDetailsList = productDetails.h;
                d3.b_2 builder;
                // The upgrade branch also passes the account and profile ids. Otherwise both
                // branches build the same parameters.
                if (isUpgrade) {
                    builder = new d3.b_2(0);
                    m3_2 productParamsBuilder = new m3_2((Object) null);
                    productParamsBuilder.C = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String defaultOfferToken = productDetails.a().a;
                        if (defaultOfferToken != null) {
                            productParamsBuilder.D = defaultOfferToken;
                        }
                    }
                    Intrinsics.d(offerDetailsList);
                    // The first offer's token replaces the default offer token set just above. An
                    // empty offer list fails on get(0), and an empty token throws.
                    String offerToken = ((k_2) offerDetailsList.get(0)).a;
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.D = offerToken;
                    List productParamsList = e8.b_2.m(productParamsBuilder.k());
                    builder.E = new ArrayList<>(productParamsList);
                    builder.C = this.accountId;
                    builder.B = this.profileId;
                } else {
                    builder = new d3.b_2(0);
                    m3_2 productParamsBuilder = new m3_2((Object) null);
                    productParamsBuilder.C = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String defaultOfferToken = productDetails.a().a;
                        if (defaultOfferToken != null) {
                            productParamsBuilder.D = defaultOfferToken;
                        }
                    }
                    Intrinsics.d(offerDetailsList);
                    String offerToken = ((k_2) offerDetailsList.get(0)).a;
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.D = offerToken;
                    List productParamsList = e8.b_2.m(productParamsBuilder.k());
                    builder.E = new ArrayList<>(productParamsList);
                }
                ArrayList skuList = (ArrayList) builder.F;
                boolean hasSkus = skuList != null && !skuList.isEmpty();
                List paramsList = (List) builder.E;
                boolean hasProductParams = paramsList != null && !paramsList.isEmpty();
                // Exactly one of the two must be non-empty: the SKU list or the product params.
                if (!hasSkus && !hasProductParams) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasSkus && hasProductParams) {
                    throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                }
                if (hasSkus) {
                    if (((ArrayList) builder.F).contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (((ArrayList) builder.F).size() > 1) {
                        a3.b_2.u(((ArrayList) builder.F).get(0));
                        throw null;
                    }
                } else {
                    ((List) builder.E).forEach(new v_2());
                }
                d3.f_2 flowParams = new d3.f_2();
                if (hasSkus) {
                    a3.b_2.u(((ArrayList) builder.F).get(0));
                    throw null;
                }
                // Set only when product params exist and the first product's d() list is
                // non-empty.
                flowParams.a = hasProductParams && !((d3.c_2) ((List) builder.E).get(0)).a.d().isEmpty();
                flowParams.b = (String) builder.B;
                flowParams.c = (String) builder.C;
                d3.d_2 updateBuilder = (d3.d_2) builder.G;
                // An old purchase token and an external transaction id cannot both be given.
                // Unless updateBuilder.b is set, one of them is required.
                boolean hasOldPurchase = !(TextUtils.isEmpty((String) updateBuilder.d) && TextUtils.isEmpty(null));
                boolean hasExternalTransaction = !TextUtils.isEmpty((String) updateBuilder.e);
                if (hasOldPurchase && hasExternalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!updateBuilder.b && !hasOldPurchase && !hasExternalTransaction) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                d3.e_2 updateParams = new d3.e_2(0);
                updateParams.b = (String) updateBuilder.d;
                updateParams.d = updateBuilder.c;
                updateParams.c = (String) updateBuilder.e;
                flowParams.d = updateParams;
                ArrayList skus = (ArrayList) builder.F;
                flowParams.f = skus != null ? new ArrayList<>(skus) : new ArrayList<>();
                flowParams.g = builder.D;
                List productParams = (List) builder.E;
                d0_2 immutableParams;
                // A null params list becomes the shared empty list, so flowParams.e is never null.
                if (productParams != null) {
                    immutableParams = d0_2.v(productParams);
                } else {
                    a0_2 listFactory = d0_2.C;
                    immutableParams = t0_2.F;
                }
                flowParams.e = immutableParams;
                d3.a_2 client = BillingManager.billingClient;
                d3.g_2 billingResult;
                // A missing client or a null result leaves the code null, which counts as a
                // failure below.
                if (client != null && (billingResult = client.c(this.activity, flowParams)) != null) {
                    num = billingResult.a;
                } else {
                    num = null;
                }
                // Any non-zero or missing code disables further launches for the matching product
                // type, "subs" or "inapp".
                if (num == null || num.intValue() != 0) {
                    String type = this.productType;
                    if (Intrinsics.a(type, "subs")) {
                        BillingManager.subsAllowed = false;
                    }
                    if (Intrinsics.a(type, "inapp")) {
                        BillingManager.inappAllowed = false;
                    }
                    Log.e(BillingManager.TAG, "ErrorPoint22");
                    Context appContext = BillingManager.appContext;
                    Intrinsics.d(num);
                    BillingManager.reportError(num);
                }
            }
        } else {
            // A failed details query is only reported; no billing flow is started.
            Log.e(BillingManager.TAG, "ErrorPoint23");
            Context appContext2 = BillingManager.appContext;
            BillingManager.reportError(num);
        }
        return yb.Unit.a;
    }
}
