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

/**
 * Maps a tools-screen row to its action. Values above 6 open StylishGreetingsActivity. A click
 * after the fragment detaches makes requireContext throw.
 */
public final class ToolsClickListener implements View.OnClickListener {
    public final int action;
    public final ToolsFragment fragment;

    public ToolsClickListener(ToolsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ToolsFragment toolsFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), SubscriptionActivity.class));
                return;
            // Actions 1 and 2 do not open a screen here. They hand a ToolLaunchCallback to
            // AdLoader2, and the screen opens from its onAdClosed. The codes cross over: action 1
            // passes 1 (WorkingDaysActivity) and action 2 passes 0 (CompareAgeActivity).
            case 1:
                int i2 = ToolsFragment.DEFAULT_INDEX;
                AdLoader2.getInstance().showLoadingAndLoad(toolsFragment.requireActivity(), new ToolLaunchCallback(toolsFragment, 1));
                return;
            case 2:
                int i3 = ToolsFragment.DEFAULT_INDEX;
                AdLoader2.getInstance().showLoadingAndLoad(toolsFragment.requireActivity(), new ToolLaunchCallback(toolsFragment, 0));
                return;
            // Actions 3 to 6 open their screen at once, with no ad step.
            case 3:
                int i4 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), AgeFactsActivity.class));
                return;
            case 4:
                int i5 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), CatAgeActivity.class));
                return;
            case 5:
                int i6 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), DogAgeActivity.class));
                return;
            case 6:
                int i7 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), PlanetAgeActivity.class));
                return;
            default:
                int i8 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), StylishGreetingsActivity.class));
                return;
        }
    }
}
