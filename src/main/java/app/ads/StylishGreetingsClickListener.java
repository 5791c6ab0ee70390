/*
 * Routes clicks on the stylish-greetings screen by caseId: 0 goes back, any other id logs a
 * purchase event and opens SubscriptionActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.tools.StylishGreetingsActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.util.Analytics;

public final class StylishGreetingsClickListener implements View.OnClickListener {

    private final int caseId;
    private final StylishGreetingsActivity activity;

    public StylishGreetingsClickListener(StylishGreetingsActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        switch (i) {
            case 0: {
                // Calls the activity's onBackPressed directly, not through
                // getOnBackPressedDispatcher as the planet and dog listeners do.
                activity.onBackPressed();
                break;
            }
            default: {
                // Logged before the activity starts, so the event is recorded for every non-zero
                // id.
                Analytics.logEvent(activity, "stlishgreeting_purche_Click");
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
        }
    }
}
