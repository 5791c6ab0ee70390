/*
 * Routes clicks on the planet-age screen to one of two actions chosen by the caseId fixed at
 * construction.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.tools.PlanetAgeActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.util.Analytics;

/**
 * caseId 0 sends a back press; every other id logs a purchase event and opens SubscriptionActivity.
 */
public final class PlanetAgeClickListener implements View.OnClickListener {

    private final int caseId;
    private final PlanetAgeActivity activity;

    public PlanetAgeClickListener(PlanetAgeActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        switch (i) {
            case 0: {
                // Uses the back-press dispatcher so registered callbacks get the press before
                // default handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Every id except 0, including negative ones, logs the purchase event before starting
            // SubscriptionActivity.
            default: {
                Analytics.logEvent(activity, "plantage_purche_Click");
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
        }
    }
}
