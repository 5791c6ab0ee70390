package app.datepicker;

import android.content.Intent;

import app.ads2.AdCallback;

import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;

/**
 * Opens a tool screen once the ad is closed. Action 0 means CompareAgeActivity, and any other
 * value means WorkingDaysActivity. The fragment must still be attached when onAdClosed runs, or
 * requireContext throws.
 */
public final class ToolLaunchCallback implements AdCallback {
    public final int action;
    public final ToolsFragment fragment;

    public ToolLaunchCallback(ToolsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
        ToolsFragment toolsFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), CompareAgeActivity.class));
                return;
            default:
                int i2 = ToolsFragment.DEFAULT_INDEX;
                toolsFragment.startActivity(new Intent(toolsFragment.requireContext(), WorkingDaysActivity.class));
                return;
        }
    }
}
