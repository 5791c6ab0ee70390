/*
 * Holds the subscription screen's data: the product lists sent to the billing query, the plans
 * built from the returned details, and the selected plan. selectPlan replaces the selected plan,
 * which starts as MonthlyNew.
 */
package viewmodel;

import app.billing.PlanSelectionListener;
import app.billing.SubscriptionPlan;
import app.billing.TrialOfferInfo;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the subscription screen: the products to query, the plans built from their details,
 * and the plan that Continue buys (monthly at the start, as the screen first shows it).
 */
public final class SubscriptionViewModel {
    /** Subscription products to query (QueryProductDetailsParams.Product). */
    public final ArrayList subscriptionProducts;
    /** One-time products to query; this screen sells none. */
    public ArrayList inAppProducts;
    public PlanSelectionListener planListener;
    /** Plans built from the last subscription details (TrialOfferInfo). */
    public ArrayList plans;
    public SubscriptionPlan selectedPlan = SubscriptionPlan.MonthlyNew;

    public SubscriptionViewModel(ArrayList subscriptionProducts) {
        this.subscriptionProducts = subscriptionProducts;
    }

    public void selectPlan(SubscriptionPlan plan) {
        this.selectedPlan = plan;
    }

    /** One plan per product in the details list, in the list's order. */
    public static ArrayList buildPlans(List productDetailsList) {
        // Wraps each ProductDetails in a TrialOfferInfo, keeping the list's order. An empty list
        // gives an empty result, a null list throws NullPointerException, and a non-ProductDetails
        // element throws ClassCastException. The new list is returned and is not stored in plans.
        ArrayList<TrialOfferInfo> plans = new ArrayList<>();
        for (Object details : productDetailsList) {
            plans.add(new TrialOfferInfo((ProductDetails) details));
        }
        return plans;
    }
}
