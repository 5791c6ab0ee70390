/*
 * Click handler for the age calculator screen: mode 0 goes back through the activity's
 * onBackPressed, and any other mode opens SubscriptionActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class AgeCalcClickListener implements View.OnClickListener {

    /**
     * Set once at construction; only 0 is treated specially, and every other value opens the
     * subscription screen.
     */
    public final int mode;
    public final AgeCalculatorActivity activity;

    public AgeCalcClickListener(AgeCalculatorActivity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: activity.onBackPressed(); break;
            default: activity.startActivity(new Intent(activity, SubscriptionActivity.class)); break;
        }
    }
}
