/*
 * One Observer class serves several LiveData streams for the subscription screen, with kind
 * choosing the handling. Kind 0 takes the billing readiness Boolean, 1 a Purchase, 2 the
 * subscription product details list, and any other value the in-app product list. Each branch
 * except 0 reads the activity's subscriptionViewModel, which must be set before the first event
 * arrives or an uninitialized-property exception is thrown. The planListener held by the view
 * model links results back to an activity.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.SubscriptionViewModel;

public final class SubscriptionObserver implements Observer<Object> {
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionObserver(SubscriptionActivity subscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    boolean ready = (Boolean) obj;
                    int planIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                    // Plans are loaded only on a true event; false, sent on failed setup or
                    // disconnect, is ignored.
                    if (ready) {
                        subscriptionActivity.observePlans();
                    }
                    return;
                }
            case 1:
                {
                    Purchase purchase = (Purchase) obj;
                    int planIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                    SubscriptionViewModel viewModel = subscriptionActivity.subscriptionViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
                        throw null;
                    }
                    Log.e("BillingClass", "A");
                    Log.e("BillingClass", "B");
                    Log.e("BillingClass", "B1 " + viewModel.planListener);
                    PlanSelectionListener callbacks = viewModel.planListener;
                    // The activity held by planListener is closed with -1, Activity.RESULT_OK, so
                    // its caller learns of the purchase; with no listener the screen stays open.
                    if (callbacks != null) {
                        Activity host = callbacks.activity;
                        host.setResult(-1);
                        host.finish();
                    }
                    Log.e("BillingClass", "B2");
                    Log.d("itPurchased", "onCreate: purchase received");
                    return;
                }
            case 2:
                {
                    List list = (List) obj;
                    int planIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                    SubscriptionViewModel viewModel = subscriptionActivity.subscriptionViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
                        throw null;
                    }
                    ArrayList subscriptionProducts = (ArrayList) viewModel.subscriptionProducts;
                    // Without a requested-product list the loaded details are dropped and plans
                    // stay unchanged.
                    if (subscriptionProducts != null) {
                        ArrayList plans = SubscriptionViewModel.buildPlans(list);
                        // Stored before the count check, so partial results still replace the
                        // previous plans.
                        viewModel.plans = plans;
                        // Show the plans only once every requested product has been loaded
                        if (subscriptionProducts.size() == plans.size() && !plans.isEmpty()) {
                            PlanSelectionListener callbacks = viewModel.planListener;
                            if (callbacks != null) {
                                SubscriptionActivity host = callbacks.activity;
                                View mainLayout = host.subscriptionMainLayout;
                                // The layout must already be inflated; otherwise this throws.
                                if (mainLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionMainLayout");
                                    throw null;
                                }
                                // Posting through the main layout runs showPlans on the UI thread
                                // after pending layout work.
                                mainLayout.post(() -> callbacks.showPlans(plans));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    List list = (List) obj;
                    int planIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                    SubscriptionViewModel viewModel = subscriptionActivity.subscriptionViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
                        throw null;
                    }
                    if ((ArrayList) viewModel.inAppProducts != null && viewModel.planListener != null) {
                        SubscriptionViewModel.buildPlans(list);
                    }
                    return;
                }
        }
    }
}
