package com.pelreria.agecalculator.activities.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.db.AppDatabase;
import com.google.android.gms.internal.measurement.i3_2;

import app.adapter.EventAdapter2;
import app.billing.BillingManager;
import app.ads3.UserRepository;
import app.handlers.SeeAllClickListener;

import h.l_2;

import java.util.ArrayList;

import n1.a0_2;

import u6.c0_2;

/**
 * Lists every row returned by getAllUsers in a vertical RecyclerView, and hides the pro banner
 * after a purchase.
 */
public final class SeeAllActivity extends l_2 {

    public static final int DEFAULT_INDEX = 0;
    public b_2 binding;

    public SeeAllActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is later cast to RelativeLayout, so this layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_see_all, null, false);

        // Every required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.action_Bar;
        // All seven views must be present; the first missing one is named in the exception below.
        RelativeLayout actionBar = (RelativeLayout) c0_2.f(view, R.id.action_Bar);
        if (actionBar != null) {
            missingId = R.id.full_recview;
            RecyclerView recyclerView = (RecyclerView) c0_2.f(view, R.id.full_recview);
            if (recyclerView != null) {
                missingId = R.id.icBack;
                RelativeLayout backLayout = (RelativeLayout) c0_2.f(view, R.id.icBack);
                if (backLayout != null) {
                    missingId = R.id.ic_Back;
                    ImageView backIcon = (ImageView) c0_2.f(view, R.id.ic_Back);
                    if (backIcon != null) {
                        missingId = R.id.ivCrown;
                        LottieAnimationView crownView = (LottieAnimationView) c0_2.f(view, R.id.ivCrown);
                        if (crownView != null) {
                            missingId = R.id.relPro;
                            RelativeLayout proLayout = (RelativeLayout) c0_2.f(view, R.id.relPro);
                            if (proLayout != null) {
                                missingId = R.id.t1;
                                TextView titleView = (TextView) c0_2.f(view, R.id.t1);
                                if (titleView != null) {
                                    // The code below reads a as the root, c as the list, and d and
                                    // g as the two click targets. The argument order must match.
                                    b_2 binding = new b_2((RelativeLayout) view, actionBar, recyclerView,
                                            backLayout, backIcon, crownView, proLayout, titleView);
                                    this.binding = binding;

                                    // --- Set Content View ---
                                    setContentView((RelativeLayout) binding.a);

                                    // --- Set OnClickListeners ---
                                    ((RelativeLayout) binding.d).setOnClickListener(new SeeAllClickListener(this, 0));
                                    ((RelativeLayout) binding.g).setOnClickListener(new SeeAllClickListener(this, 1));

                                    // --- Setup RecyclerView ---
                                    ((RecyclerView) binding.c).setLayoutManager(
                                            new LinearLayoutManager(LinearLayoutManager.VERTICAL));

                                    // --- Setup Database ---
                                    a0_2 builder = i3_2.b(this, AppDatabase.class, "room5");
                                    builder.j = true;
                                    builder.l_3 = false;
                                    builder.m = true;

                                    AppDatabase database = (AppDatabase) builder.b();

                                    // --- Retrieve User Data from the Database ---
                                    UserRepository dao3 = database.userDao();
                                    // An empty result gives an empty list; the adapter is still
                                    // attached.
                                    ArrayList users = dao3.getAllUsers();
                                    EventAdapter2 eventAdapter2 = new EventAdapter2(users, this);

                                    // --- Set adapter in RecyclerView ---
                                    ((RecyclerView) binding.c).setAdapter(eventAdapter2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the first such view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = BillingManager.appContext;
        // Checked on every resume, so the banner disappears once a purchase is recorded. It is
        // never shown again here.
        if (BillingManager.hasPurchased()) {
            ((RelativeLayout) this.binding.g).setVisibility(View.GONE);
        }
    }

}
