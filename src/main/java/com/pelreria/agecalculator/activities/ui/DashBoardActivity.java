/*
 * Hosts the main screen: a bottom navigation bar over a container whose fragment replaceFragment
 * swaps, starting with CalculationFragment. onCreate inflates the layout, checks the two required
 * views and sets the content. In order, it then may open the subscription screen, requests a
 * consent update and starts ads if stored consent already allows, assigns the four menu icons and
 * shows any pending app-open ad. Last, it starts the app-update check and wires navigation and
 * back handling. A failed update reported to onActivityResult reruns checkForAppUpdate, forming a
 * loop through appUpdateManager. animateScaleOut shrinks a card and passes a follow-up action to
 * its listener.
 */
package com.pelreria.agecalculator.activities.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;


import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.ActivityDashBoardBinding;

import app.animation.AnimationEndListener;
import app.handlers.AdLifecycleCallback;
import app.handlers.DashBoardRef;
import app.handlers.PurchaseResultListener;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;

import app.state.AppState;

import app.billing.BillingManager;

import app.datepicker.CalculationFragment;

import callbacks.ConsentCallback;

import updateflow.UpdateFlowStarter;

import fragment.BackPressCallback;

public final class DashBoardActivity extends AppCompatActivity {
    public ActivityDashBoardBinding binding;
    public MenuItem ageCalItem;
    public MenuItem toolsItem;
    public MenuItem addEventItem;
    public Menu menu;
    public MenuItem moreItem;
    public AppUpdateManager appUpdateManager;
    /**
     * onActivityResult acts only on results carrying this request code; any other code just
     * reaches the superclass.
     */
    public final int updateRequestCode = 123;

    public static final int DEFAULT_FLAG = 0;
    public int selectedPosition;
    /** Launches counted when an app-open ad is dismissed (prefs key "launchCount"). */
    public int launchCount;

    /**
     * Requires appUpdateManager to be set first, which onCreate does. Without a store the task
     * fails; the success listener never runs and no update flow starts.
     */
    public final void checkForAppUpdate() {
        AppUpdateManager manager = appUpdateManager;
        Task<AppUpdateInfo> infoTask = manager.getAppUpdateInfo();

        // Each call builds a new starter and listener for a new task, so the re-check after a
        // failed update registers fresh objects instead of reusing old ones.
        UpdateFlowStarter flowStarter = new UpdateFlowStarter(1, this);
        PurchaseResultListener successListener = new PurchaseResultListener(flowStarter);
        infoTask.addOnSuccessListener(successListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.updateRequestCode) {
            // A code other than OK or cancelled counts as a failure and reruns the update check,
            // so the prompt can return after each failure.
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            } else if (resultCode != Activity.RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                this.checkForAppUpdate();
            } else {
                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.update_canceled), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_dash_board, null, false);
        // id names the view looked up next, so the exception at the end reports the first view
        // found missing.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = view.findViewById(R.id.bottom_navigation);

        if (bottomNavigationView != null) {
            id = R.id.container;
            FrameLayout container = view.findViewById(R.id.container);

            if (container != null) {
                ActivityDashBoardBinding binding = this.binding = new ActivityDashBoardBinding(view, bottomNavigationView, container, 18, DEFAULT_FLAG);
                RelativeLayout rootLayout;
                switch (18) {
                    case 18:
                        rootLayout = (RelativeLayout) binding.root;
                        break;
                    default:
                        rootLayout = (RelativeLayout) binding.root;
                        break;
                }
                // Content must be set before the menu and the fragment container are used below.
                this.setContentView(rootLayout);

                this.menu = this.binding.bottomNavigation.getMenu();
                // The flag is cleared only when the subscription screen actually opens; for a
                // premium user it stays set, but the premium check keeps the screen from opening.
                if (AppState.showSubscription) {
                    if (!BillingManager.isPremiumUser()) {
                        Intent intent = new Intent(DashBoardActivity.this, SubscriptionActivity.class);
                        startActivity(intent);
                        AppState.showSubscription = false;
                    }
                }


                ConsentManager consentManager = new ConsentManager(this);
                ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false).build();

                // The manager's consentInformation field is filled from the activity's consent
                // store here, before the request and the canRequestAds check below read it.
                ConsentInformation consent = UserMessagingPlatform.getConsentInformation(consentManager.activity);

                consentManager.consentInformation = consent;
                Activity activity = consentManager.activity;
                // Separate callback objects, both bound to the same manager, are passed for the
                // success and failure outcomes of the request.
                ConsentCallback successCallback = new ConsentCallback(consentManager);
                ConsentCallback failureCallback = new ConsentCallback(consentManager);

                // Request the consent information update. canRequestAds below reads the consent
                // already stored, not the result of this request.
                consent.requestConsentInfoUpdate(activity, params, successCallback, failureCallback);

                ConsentInformation consentInfo = consentManager.consentInformation;
                if (consentInfo.canRequestAds()) {
                    consentManager.initializeAds();
                }
                Menu menu = this.menu;
                // Each of the four navigation items is looked up by id, kept in its field and
                // given its icon drawable; menu is re-read from the field each time, but it is
                // always the same menu.
                MenuItem menuItem = menu.findItem(R.id.AgeCalFragment);
                this.ageCalItem = menuItem;
                menuItem.setIcon(R.drawable.selector_age_cal);
                menu = this.menu;
                menuItem = menu.findItem(R.id.ToolsFragment);
                this.toolsItem = menuItem;
                menuItem.setIcon(R.drawable.selector_tools);
                menu = this.menu;
                menuItem = menu.findItem(R.id.AddEventFragment);
                this.addEventItem = menuItem;
                menuItem.setIcon(R.drawable.selector_add_event);
                menu = this.menu;
                menuItem = menu.findItem(R.id.MoreFragment);
                this.moreItem = menuItem;
                menuItem.setIcon(R.drawable.selector_more);
                // A pending app-open ad held in AppState is shown on this activity, and an
                // AdLifecycleCallback built with 0 and this activity is attached as its
                // full-screen callback.
                if (AppState.appOpenAd != null) {
                    AppState.appOpenAd.show(this);
                    AppOpenAd appOpenAd = AppState.appOpenAd;
                    appOpenAd.setFullScreenContentCallback(new AdLifecycleCallback(0, this));
                }

                Context appContext = this.getApplicationContext();
                // Built from the application context rather than the activity, then used at once
                // by checkForAppUpdate.
                this.appUpdateManager = AppUpdateManagerFactory.create(appContext);
                checkForAppUpdate();
                // CalculationFragment is the container's initial content; the navigation listener
                // set next handles later selections.
                replaceFragment(new CalculationFragment());

                this.binding.bottomNavigation.setOnItemSelectedListener(new DashBoardRef(this));

                // Registered with this activity as lifecycle owner, so the dispatcher invokes it
                // only while the activity is at least started and drops it when the activity is
                // destroyed.
                this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));
                return;
            }
        }
        // Reached only when a view lookup returned null; the exception names that view's resource.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Swaps the container's current fragment for the given one without adding to the back stack,
     * so back does not return to the previous fragment; commit is asynchronous and throws
     * IllegalStateException if called after the activity's state was saved.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public final void animateScaleOut(CardView view, Runnable action) {
        // Both axes animate from an explicit 1.0 to 0.0, so a card already partly shrunk jumps
        // back to full size first; over 200 ms with fast-out-slow-in easing it ends at scale 0,
        // and nothing here resets it.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, 0.0f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, 0.0f}));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(200L);
        // The listener receives this activity, the constant 3 and action; running action is left
        // to it.
        animator.addListener(new AnimationEndListener(this, 3, action));
        animator.start();
    }
}
