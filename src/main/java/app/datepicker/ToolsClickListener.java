/*
 * Handles taps in the tools screen: each instance stores a fragment and an action code, and
 * onClick maps the code to a screen. Codes 1 and 2 go through AdLoader2.showLoadingAndLoad with a
 * ToolLaunchCallback, so their screens open from that callback's onAdClosed. All other codes start
 * their activity directly, and any code other than 0 to 6 opens the greetings screen.
 */
package app.datepicker;

import android.content.Intent;
import android.view.View;

import app.ads2.AdLoader2;

import com.pelreria.agecalculator.activities.tools.AgeFactsActivity;
import com.pelreria.agecalculator.activities.tools.CatAgeActivity;
import com.pelreria.agecalculator.activities.tools.DogAgeActivity;
import com.pelreria.agecalculator.activities.tools.PlanetAgeActivity;
import com.pelreria.agecalculator.activities.tools.StylishGreetingsActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class ToolsClickListener implements View.OnClickListener {
    public final int action;
    public final ToolsFragment fragment;

    public ToolsClickListener(ToolsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action codes here differ from the callback's own codes: 1 becomes callback code 1
        // (working days) and 2 becomes callback code 0 (age comparison).
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
                return;
            case 1:
                // requireActivity is used rather than requireContext because the loader takes the
                // hosting activity; the fragment must still be attached when the tap arrives.
                AdLoader2.getInstance().showLoadingAndLoad(fragment.requireActivity(), new ToolLaunchCallback(fragment, 1));
                return;
            case 2:
                AdLoader2.getInstance().showLoadingAndLoad(fragment.requireActivity(), new ToolLaunchCallback(fragment, 0));
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), AgeFactsActivity.class));
                return;
            case 4:
                fragment.startActivity(new Intent(fragment.requireContext(), CatAgeActivity.class));
                return;
            case 5:
                fragment.startActivity(new Intent(fragment.requireContext(), DogAgeActivity.class));
                return;
            case 6:
                fragment.startActivity(new Intent(fragment.requireContext(), PlanetAgeActivity.class));
                return;
            // Reached for 7 and for any value outside 0 to 6.
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), StylishGreetingsActivity.class));
                return;
        }
    }
}
