/*
 * Shows an age result. The day, month and year int extras from the launching intent (0 when
 * absent) are copied into fields and passed unchanged as arguments to a ResultFragment placed in
 * fragmentcontainer. onCreate also hides the Pro button for premium users, bumps the shared
 * "count" launch counter in "prefs" and mirrors the back arrow for right-to-left languages. Back
 * first pops any fragment back-stack entry, and only with an empty stack logs the event and hands
 * control to AdLoader2.
 */
package com.pelreria.agecalculator.activities.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelreria.agecalculator.R;

import app.ads2.AdLoader2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.events.ResultFragment;

import app.billing.BillingManager;

import app.dispatch.ActionDispatcher;

import app.handlers.AgeCalcClickListener;

import app.util.Analytics;

public class AgeCalculatorActivity extends AppCompatActivity {

    public RelativeLayout arrowBackLayout;
    public int newYear, pickDay, pickMonth, launchCount = 1;
    public ImageView backArrow;
    public String deviceLang;
    public static final int ZERO_VALUE = 0;
    public RelativeLayout proLayout;

    @Override
    public final void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // The ResultFragment added in onCreate is not put on the back stack, so this branch never
        // pops it.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            Analytics.logEvent(AgeCalculatorActivity.this, "AgeCal_bck_Click");
            // This path does not call finish; what follows the load is left to the
            // ActionDispatcher built with 5 and this activity.
            AdLoader2.getInstance().showLoadingAndLoad(this, new ActionDispatcher(5, AgeCalculatorActivity.this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);
        deviceLang = Locale.getDefault().getLanguage();
        pickDay = getIntent().getIntExtra("pickday", ZERO_VALUE);
        pickMonth = getIntent().getIntExtra("pickmonth", ZERO_VALUE);
        newYear = getIntent().getIntExtra("newYear", ZERO_VALUE);
        arrowBackLayout = findViewById(R.id.age_arrowback);
        backArrow = findViewById(R.id.ic_BA);
        proLayout = findViewById(R.id.relPro);
        if (BillingManager.isPremiumUser()) {
            proLayout.setVisibility(View.GONE);
        }

        SharedPreferences sharedPref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Same read-increment-write on the shared key as the greetings screen, so an absent key
        // stores 1.
        launchCount = (sharedPref.getInt("count", ZERO_VALUE) + 1);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("count", launchCount);
        editor.apply();

        String lang = deviceLang;
        if (Objects.equals(lang, "fa") || Objects.equals(lang, "ar") || Objects.equals(lang, "ur") || Objects.equals(lang, "iw")) {
            backArrow.setScaleX(-1);
        }

        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt("pickday", pickDay);
        args.putInt("pickmonth", pickMonth);
        args.putInt("newYear", newYear);
        fragment.setArguments(args);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace is not followed by addToBackStack, and commit runs asynchronously, so the
        // fragment is attached after onCreate returns.
        transaction.replace(R.id.fragmentcontainer, fragment);
        transaction.commit();

        arrowBackLayout.setOnClickListener(new AgeCalcClickListener(AgeCalculatorActivity.this,0));
        proLayout.setOnClickListener(new AgeCalcClickListener(AgeCalculatorActivity.this,1));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the premium check on each return, so a premium status that became true meanwhile
        // hides the Pro button.
        if (BillingManager.isPremiumUser()) {
            proLayout.setVisibility(View.GONE);
        }
    }
}
