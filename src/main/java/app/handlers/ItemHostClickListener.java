/*
 * Click handler for ItemHostActivity: mode 0 routes back navigation through the
 * OnBackPressedDispatcher, so registered back callbacks run, and any other mode opens
 * SubscriptionActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.ui.ItemHostActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class ItemHostClickListener implements View.OnClickListener {

    /**
     * Set once at construction; only 0 means back.
     */
    public final int mode;
    public final ItemHostActivity activity;

    public ItemHostClickListener(ItemHostActivity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: activity.getOnBackPressedDispatcher().onBackPressed(); break;
            default: activity.startActivity(new Intent(activity, SubscriptionActivity.class)); break;
        }
    }
}
