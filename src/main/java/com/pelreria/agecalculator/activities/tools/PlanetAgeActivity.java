package com.pelreria.agecalculator.activities.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.R;

import app.ads.PlanetAgeClickListener;

import h.l_2;

import app.binding.FrameHeaderBinding;

import age.planet.AgeFragment;

import java.util.Locale;

import app.billing.BillingManager;

import app.util.ViewFinder;

import z0.a_2;
import z0.g0_2;
import z0.o0_2;

/**
 * Screen that hosts AgeFragment under a header. It also records a launch and attaches the header
 * click listeners.
 */
public final class PlanetAgeActivity extends l_2 {
    public static final int DEFAULT_INDEX = 0;
    public FrameHeaderBinding binding;
    public String deviceLang;
    public int launchCount = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

View view = getLayoutInflater().inflate(R.layout.activity_planet_age, null, false);
// Presence checks run before setContentView. Any missing id stops the screen with a
// NullPointerException naming it.
if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.action_Bar) == null) throw missingView(view, R.id.action_Bar);
FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragmentcontainer);
if (fragmentContainer == null) throw missingView(view, R.id.fragmentcontainer);
ImageView backArrow = (ImageView) ViewFinder.findChildViewById(view, R.id.ic_Back_Arrow);
if (backArrow == null) throw missingView(view, R.id.ic_Back_Arrow);
if ((LottieAnimationView) ViewFinder.findChildViewById(view, R.id.ivCrown) == null) throw missingView(view, R.id.ivCrown);
if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.rel_Back_Arrow) == null) throw missingView(view, R.id.rel_Back_Arrow);
RelativeLayout relPro = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.relPro);
if (relPro == null) throw missingView(view, R.id.relPro);
if ((TextView) ViewFinder.findChildViewById(view, R.id.t1) == null) throw missingView(view, R.id.t1);

// The layout's root must be a RelativeLayout, or this cast throws.
RelativeLayout root = (RelativeLayout) view;
binding = new FrameHeaderBinding(root, fragmentContainer, backArrow, relPro, 0);
        setContentView(root);

String language = Locale.getDefault().getLanguage();
deviceLang = language;
// Hidden at creation for purchasers; onResume repeats the same check.
if (BillingManager.hasPurchased()) {
    binding.c.setVisibility(View.GONE);
}

o0_2 fm = p();
a_2 fragmentTransaction = new a_2(fm);
AgeFragment fragment = new AgeFragment();
// Places the fragment in R.id.fragmentcontainer, which the lookup above has already confirmed
// exists.
fragmentTransaction.f(R.id.fragmentcontainer, fragment, null, 1);
fragmentTransaction.e(false);

// This is the same "prefs"/"count" counter as CompareAgeActivity. Each open adds one, starting
// from 0 when the key is absent.
SharedPreferences sh = getSharedPreferences("prefs", MODE_PRIVATE);
launchCount = sh.getInt("count", 0);
launchCount = launchCount + 1;
SharedPreferences.Editor myEdit = sh.edit();
myEdit.putInt("count", launchCount);
myEdit.apply();

String str = deviceLang;
// Mirror the back arrow for right-to-left languages
switch (str) {
    case "ar":
    case "fa":
    // "iw" is the code Java's Locale reports for Hebrew.
    case "iw":
    case "ur":
        binding.b.setScaleX(-1f);
        break;
}
// The integer selects which action PlanetAgeClickListener runs for each view, so the two views
// must keep distinct values.
PlanetAgeClickListener planetAgeClickListener = new PlanetAgeClickListener(this, 0);
binding.b.setOnClickListener(planetAgeClickListener);
PlanetAgeClickListener planetAgeClickListener2 = new PlanetAgeClickListener(this, 1);
binding.c.setOnClickListener(planetAgeClickListener2);
        m().a(this, new g0_2(this, 4));

    }

    // Error raised when a view required by the layout is not found
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checked on every resume, so a purchase completed elsewhere hides the view without
        // recreating the screen.
        if (BillingManager.hasPurchased()) {
            binding.c.setVisibility(View.GONE);
        }
    }
}
