/*
 * Click handler for SeeAllActivity: mode 0 finishes the activity, and any other mode starts
 * SubscriptionActivity on top of it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.ui.SeeAllActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class SeeAllClickListener implements View.OnClickListener {

    /**
     * Set once at construction; only 0 selects finish.
     */
    public final int mode;
    public final SeeAllActivity activity;

    public SeeAllClickListener(SeeAllActivity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: activity.finish(); break;
            default: activity.startActivity(new Intent(activity, SubscriptionActivity.class)); break;
        }
    }
}
