/*
 * Handles three menu actions on a ResultFragment. Action 0 shares the computed age as plain text
 * through a chooser. Action 1 hands the AdLoader2 singleton an ActionDispatcher built with code 6.
 * Any other action finishes the hosting activity.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.R;

import app.ads2.AdLoader2;
import app.datepicker.CalculationFragment;
import app.dispatch.ActionDispatcher;

public final class MainMenuClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final int action;

    public MainMenuClickListener(ResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    // The age parts come from CalculationFragment's static fields, so the text
                    // shows whatever those fields hold now. Each number is followed directly by
                    // its localized unit with no space, so the unit strings themselves supply any
                    // spacing.
                    String shareMessage = "\n" +
                            fragment.requireContext().getResources().getString(R.string.myExactAgeis) +
                            "\n" +
                            CalculationFragment.ageYears +
                            fragment.requireContext().getResources().getString(R.string.years) +
                            "  " +
                            CalculationFragment.ageMonths +
                            fragment.requireContext().getResources().getString(R.string.months) +
                            "  " +
                            CalculationFragment.ageDays +
                            fragment.requireContext().getResources().getString(R.string.days) +
                            "\n\n" +
                            fragment.requireContext().getResources().getString(R.string.findYourExactAge) +
                            " " +
                            fragment.requireContext().getResources().getString(R.string.usingThisApp);
                    // The store link goes on its own line after the message, followed by a blank
                    // line.
                    String shareText = shareMessage + "\n" + "https://play.google.com/store/apps/details?id=com.pelreria.agecalculator" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // The chooser is shown on every share. Any exception while building or
                    // starting the share is printed, and the tap ends there.
                    fragment.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                AdLoader2.getInstance().showLoadingAndLoad(fragment.requireActivity(), new ActionDispatcher(6, fragment));
                return;
            }
            default: {
                // finish closes the whole hosting activity, not just this fragment.
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
