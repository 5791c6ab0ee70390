/*
 * Runs after an ad flow reports closing and then opens one of two tool screens from the stored
 * fragment: code 0 opens the age comparison tool and any other code the working days tool.
 * ToolsClickListener creates it and hands it to AdLoader2, so these screens open from onAdClosed.
 */
package app.datepicker;

import android.content.Intent;

import app.ads2.AdCallback;

import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;

public final class ToolLaunchCallback implements AdCallback {
    /**
     * Only 0 is checked; every other value falls to the working days screen.
     */
    public final int action;
    public final ToolsFragment fragment;

    public ToolLaunchCallback(ToolsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), CompareAgeActivity.class));
                return;
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), WorkingDaysActivity.class));
                return;
        }
    }
}
