/*
 * Maps each loaded plan to one of the subscription screen's text views by its product id, writing
 * straight into the activity's public views.
 */
package app.billing;

import android.widget.TextView;

import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import java.util.List;

/**
 * The subscription screen's callbacks, held by its view model: SubscriptionObserver closes the
 * screen through activity on a purchase, and shows the loaded plans through showPlans.
 */
public final class PlanSelectionListener {
    public final SubscriptionActivity activity;

    public PlanSelectionListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    /** Writes each loaded plan's price under its tile, and the monthly plan's trial offer. */
    public void showPlans(List plans) {
        for (Object item : plans) {
            // Every element must be a TrialOfferInfo, or the cast throws ClassCastException.
            TrialOfferInfo plan = (TrialOfferInfo) item;
            String sku = plan.skuDetails.getProductId();
            // Stays null when the product id matches none of the three plans, and that plan is
            // then skipped.
            TextView priceText = null;
            if (SubscriptionPlan.WeeklyNew.sku.equals(sku)) {
                priceText = activity.subscriptionWeeklyPlanBottomText;
            } else if (SubscriptionPlan.MonthlyNew.sku.equals(sku)) {
                priceText = activity.subscriptionMonthlyPlanBottomText;
                String offerText = plan.getOfferText();
                // An empty offer text leaves tvTrialPrice as the layout set it.
                if (!offerText.isEmpty()) {
                    activity.tvTrialPrice.setText(offerText);
                }
            } else if (SubscriptionPlan.YearlyNew.sku.equals(sku)) {
                priceText = activity.subscriptionYearlyPlanBottomText;
            }
            // An empty formatted price keeps the tile's existing text. If two plans share a
            // product id, the later one in the list overwrites the earlier, so the last one wins.
            if (priceText != null && !plan.getFormattedPrice().isEmpty()) {
                priceText.setText(plan.getFormattedPrice());
            }
        }
    }
}
