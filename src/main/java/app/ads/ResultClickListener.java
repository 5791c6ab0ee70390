/*
 * Routes clicks on the result screen by caseId: 0 closes it, any other id opens the subscription
 * screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.tools.ResultActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class ResultClickListener implements View.OnClickListener {

    private final int caseId;
    private final ResultActivity activity;

    public ResultClickListener(ResultActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        switch (i) {
            case 0:
                // finish ends this activity directly rather than sending a back press.
                activity.finish();
                break;
            default:
                // No analytics event is logged here, unlike the other listeners.
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        }
    }
}
