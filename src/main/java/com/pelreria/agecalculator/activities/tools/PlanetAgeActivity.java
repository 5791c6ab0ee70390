/*
 * Hosts the planet-age tool. onCreate inflates a header layout around a fragment container, checks
 * that the required views exist, adds an AgeFragment on first creation, and adds to the same
 * shared launch counter the compare-age screen uses. The back arrow and the upgrade button get
 * PlanetAgeClickListener objects with indices 0 and 1. A back-press callback pops fragment
 * back-stack entries before it finishes the activity. The upgrade button is hidden for premium
 * users both in onCreate and on each resume.
 */
package com.pelreria.agecalculator.activities.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelreria.agecalculator.R;

import app.ads.PlanetAgeClickListener;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameHeaderBinding;

import age.planet.AgeFragment;

import java.util.Locale;

import app.billing.BillingManager;

public final class PlanetAgeActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public FrameHeaderBinding binding;
    public String deviceLang;
    /**
     * onCreate replaces this with the stored count plus one.
     */
    public int launchCount = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

View view = getLayoutInflater().inflate(R.layout.activity_planet_age, null, false);
if (view.findViewById(R.id.action_Bar) == null) throw missingView(view, R.id.action_Bar);
FrameLayout fragmentContainer = view.findViewById(R.id.fragmentcontainer);
if (fragmentContainer == null) throw missingView(view, R.id.fragmentcontainer);
ImageView backArrow = view.findViewById(R.id.ic_Back_Arrow);
if (backArrow == null) throw missingView(view, R.id.ic_Back_Arrow);
if (view.findViewById(R.id.ivCrown) == null) throw missingView(view, R.id.ivCrown);
if (view.findViewById(R.id.rel_Back_Arrow) == null) throw missingView(view, R.id.rel_Back_Arrow);
RelativeLayout relPro = view.findViewById(R.id.relPro);
if (relPro == null) throw missingView(view, R.id.relPro);
if (view.findViewById(R.id.t1) == null) throw missingView(view, R.id.t1);

RelativeLayout root = (RelativeLayout) view;
// Only the container, the back arrow and the upgrade button are kept. The other IDs are checked
// and then dropped.
binding = new FrameHeaderBinding(root, fragmentContainer, backArrow, relPro, 0);
        setContentView(root);

deviceLang = Locale.getDefault().getLanguage();
if (BillingManager.isPremiumUser()) {
    binding.relPro.setVisibility(View.GONE);
}

FragmentManager fm = getSupportFragmentManager();
FragmentTransaction fragmentTransaction = fm.beginTransaction();
AgeFragment fragment = new AgeFragment();
// Places the fragment in R.id.fragmentcontainer, which the lookup above has already confirmed
// exists. A recreated activity gets its fragments back from the saved state.
if (savedInstanceState == null) {
    fragmentTransaction.add(R.id.fragmentcontainer, fragment);
    fragmentTransaction.commit();
}

// Shares the "prefs"/"count" counter with the compare-age screen. A missing key counts as 0, so a
// first visit writes 1.
SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
launchCount = prefs.getInt("count", 0);
launchCount = launchCount + 1;
SharedPreferences.Editor editor = prefs.edit();
editor.putInt("count", launchCount);
editor.apply();

// Mirror the back arrow for right-to-left languages
switch (deviceLang) {
    case "ar":
    case "fa":
    case "iw":
    case "ur":
        binding.backArrow.setScaleX(-1f);
        break;
}
binding.backArrow.setOnClickListener(new PlanetAgeClickListener(this, 0));
binding.relPro.setOnClickListener(new PlanetAgeClickListener(this, 1));
        // Back closes the planet result first (it sits on the back stack), then leaves the tool.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For example, with one entry on the stack the first press pops it, and a second
                // press sees 0 entries and finishes. Registering the callback with this activity
                // as lifecycle owner ties it to the activity's lifetime.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });

    }

    // Error raised when a view required by the layout is not found
    private static NullPointerException missingView(View root, int id) {
        // Returned instead of thrown so each check can read throw missingView(...), with the
        // resource name in the message.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the upgrade button if premium status became true while the activity was in the
        // background. Nothing here makes the button visible again.
        if (BillingManager.isPremiumUser()) {
            binding.relPro.setVisibility(View.GONE);
        }
    }
}
