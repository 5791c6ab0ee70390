/*
 * Builds the Tools tab from fragment_tools and gives each row its own ToolsClickListener, which is
 * told by number which action to take. The Pro crown is hidden for premium users both at creation
 * and on every resume.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.billing.BillingManager;

import com.pelreria.agecalculator.R;

/**
 * The dashboard's Tools tab: one row per tool, plus the Pro crown. Each row hands its action
 * number to ToolsClickListener (0 subscription, 1 working days, 2 compare ages, 3 age facts,
 * 4 cat age, 5 dog age, 6 planet age, 7 stylish greetings).
 */
public final class ToolsFragment extends Fragment {
    /**
     * Kept as a field so that onResume can hide the crown without looking the view up again. It is
     * set only in onCreateView.
     */
    private View relPro;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        relPro = view.findViewById(R.id.relPro);
        // The crown shares listener type and numbering with the rows, so action 0 must stay the
        // subscription screen.
        relPro.setOnClickListener(new ToolsClickListener(this, 0));
        view.findViewById(R.id.rel_working_days).setOnClickListener(new ToolsClickListener(this, 1));
        view.findViewById(R.id.rel_compare_age).setOnClickListener(new ToolsClickListener(this, 2));
        view.findViewById(R.id.rel_age_facts).setOnClickListener(new ToolsClickListener(this, 3));
        view.findViewById(R.id.rel_cat_age).setOnClickListener(new ToolsClickListener(this, 4));
        view.findViewById(R.id.rel_dog_age).setOnClickListener(new ToolsClickListener(this, 5));
        view.findViewById(R.id.rel_planet_age).setOnClickListener(new ToolsClickListener(this, 6));
        view.findViewById(R.id.rel_greetings).setOnClickListener(new ToolsClickListener(this, 7));
        // Checked at creation so a premium user never sees the crown, even for one frame.
        hideProForPurchasers();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A purchase made elsewhere hides the crown on return.
        hideProForPurchasers();
    }

    /**
     * Can only hide the crown: it never sets it back to visible. A lapsed purchase therefore keeps
     * it hidden until the view is built again.
     */
    private void hideProForPurchasers() {
        if (BillingManager.isPremiumUser()) {
            relPro.setVisibility(View.GONE);
        }
    }
}
