/*
 * Hosts a single age screen. onCreate inflates the layout, checks that each required view exists,
 * wraps four of them in a FrameHeaderBinding and makes the layout root the content view. The
 * integer extra "position" from the launching intent is passed as an argument to a new AgeFragment
 * placed in the fragment container. Without that extra the container stays empty. onResume reads
 * the binding that onCreate stored to hide the pro banner for premium users, so onCreate must
 * complete first.
 */
package com.pelreria.agecalculator.activities.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelreria.agecalculator.R;

import app.binding.FrameHeaderBinding;
import app.billing.BillingManager;
import app.events.AgeFragment;
import app.handlers.ItemHostClickListener;

public final class ItemHostActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public FrameHeaderBinding binding;
    /**
     * -1 means no position was given. It is also the getIntExtra default, so a missing extra and
     * an explicit -1 both skip fragment creation.
     */
    public int position = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached, so the root can be handed to
        // setContentView. The cast further down assumes this root is a RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_item_host, null, false);

        // Every required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.action_Bar;
        // missingId is updated just before each lookup. When a lookup returns null, control drops
        // out of the nesting with missingId still naming that view. For example, if ic_Back is
        // absent, missingId is R.id.ic_Back when the throw is reached.
        if (view.findViewById(R.id.action_Bar) != null) {
            missingId = R.id.age_arrowback;
            // age_arrowback, ivCrown and t1 are only checked for presence and are not passed into
            // the binding.
            if (view.findViewById(R.id.age_arrowback) != null) {
                missingId = R.id.fragmentcontainer;
                FrameLayout fragmentContainer = view.findViewById(R.id.fragmentcontainer);
                if (fragmentContainer != null) {
                    missingId = R.id.ic_Back;
                    ImageView backButton = view.findViewById(R.id.ic_Back);
                    if (backButton != null) {
                        missingId = R.id.ivCrown;
                        if (view.findViewById(R.id.ivCrown) != null) {
                            missingId = R.id.relPro;
                            RelativeLayout proLayout = view.findViewById(R.id.relPro);
                            if (proLayout != null) {
                                missingId = R.id.t1;
                                if (view.findViewById(R.id.t1) != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    FrameHeaderBinding binding = new FrameHeaderBinding(root, fragmentContainer,
                                            backButton, proLayout);
                                    // The binding is stored before any return, because onResume
                                    // dereferences binding.relPro without a null check.
                                    this.binding = binding;
                                    setContentView(root);

                                    // Retrieve the position from intent (defaults to -1 if not provided)
                                    position = getIntent().getIntExtra("position", -1);

                                    // The integer tells the two listener instances apart: 0 goes
                                    // on the back arrow and 1 on the pro banner.
                                    binding.backArrow.setOnClickListener(new ItemHostClickListener(this, 0));
                                    binding.relPro.setOnClickListener(new ItemHostClickListener(this, 1));

                                    if (position != -1) {
                                        AgeFragment fragment = new AgeFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("position", position);
                                        fragment.setArguments(bundle);

                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        // replace removes any fragment already in the container.
                                        // No addToBackStack is called, so this transaction adds no
                                        // entry for the back callback to pop.
                                        transaction.replace(R.id.fragmentcontainer, fragment);
                                        // commit only schedules the transaction, so the fragment
                                        // attaches after this method returns.
                                        transaction.commit();
                                    }

                                    // Back (and the back arrow) leaves the edit screen if it is
                                    // open, otherwise this screen.
                                    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                        @Override
                                        public void handleOnBackPressed() {
                                            // With two entries, one press pops one entry and
                                            // leaves one. Only a press with zero entries finishes
                                            // the activity.
                                            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                                getSupportFragmentManager().popBackStack();
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                                    // Returning here skips the throw that every failed lookup
                                    // falls through to.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view instead of a raw integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = BillingManager.appContext;
        // This runs on every resume, not only at creation, so premium status gained while the
        // screen was in the background takes effect on return. Nothing here makes the banner
        // visible again.
        if (BillingManager.isPremiumUser()) {
            this.binding.relPro.setVisibility(View.GONE);
        }
    }
}
