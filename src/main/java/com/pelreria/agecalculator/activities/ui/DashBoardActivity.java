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

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.g3_2;
import androidx.cardview.widget.CardView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.ActivityDashBoardBinding;
import compat.CompatActivity;

import app.handlers.AdLifecycleCallback;
import app.handlers.DashBoardRef;
import app.handlers.PurchaseResultListener;

import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import appupdate.UpdateRequest;
import appupdate.UpdateService;

import install.UpdateException;

import playcore.LazyProvider;
import playcore.ServiceConnector;

import helpers.AdLog;

import runners.DeferredCall;

import consent.ConsentManager;

import consentparams.RequestParams;

import state.AppState;

import openad.OpenAd;

import app.billing.BillingManager;

import app.datepicker.CalculationFragment;

import callbacks.ConsentCallback;

import logging.PlayLogger;

import modules.ContextModule;

import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

import updateflow.UpdateFlowStarter;

import util.ConsentInfo;
import util.ConsentInfoUpdater;
import util.ConsentRegistry;
import util.LazyConsentInfo;
import util.ViewFinder;

import fragment.BackPressCallback;
import fragment.BaseFragment;
import fragment.FragmentStack;
import fragment.Transaction;

import interpolators.AnimInterpolator;

/**
 * Main screen: bottom navigation over a fragment container, plus the subscription prompt, consent
 * request, app-open ad and in-app update check.
 */
public final class DashBoardActivity extends CompatActivity {
    public ActivityDashBoardBinding binding;
    public MenuItem ageCalItem;
    public MenuItem toolsItem;
    public MenuItem addEventItem;
    public Menu menu;
    public MenuItem moreItem;
    public UpdateManager appUpdateManager;
    /**
     * The update flow's result comes back in onActivityResult under this request code.
     */
    public final int updateRequestCode = 123;

    public static final int DEFAULT_FLAG = 0;
    public int selectedPosition;

    /**
     * Requires appUpdateManager to be set first, which onCreate does. With no service connector,
     * the task fails at once with -9; the success listener never runs and no update flow starts.
     */
    public final void checkForAppUpdate() {
        UpdateManager manager = appUpdateManager;
        String packageName = manager.context.getPackageName();
        UpdateService updateService = manager.service;
        ServiceConnector updateServiceBase = updateService.connector;
        PendingTask infoTask;
        if (updateServiceBase == null) {
            Object[] args = new Object[]{-9};
            PlayLogger logger = UpdateService.logger;
            // 6 is Log.ERROR. The message is logged only when the "PlayCore" tag allows that
            // level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
            }

            infoTask = AdLog.forException(
                    new UpdateException(-9));
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", new Object[]{packageName});
            TaskSource taskSource = new TaskSource();
            // The request is posted to the connector's handler and completes taskSource.task.
            // Success listeners on that task run on the main thread.
            UpdateRequest listener = new UpdateRequest(updateService, taskSource, packageName, taskSource);
            UpdateRequest runnable = new UpdateRequest(updateServiceBase, taskSource, taskSource, listener, 2);
            updateServiceBase.getHandler().post(runnable);
            infoTask = taskSource.task;
        }

        UpdateFlowStarter flowStarter = new UpdateFlowStarter(1, this);
        PurchaseResultListener successListener = new PurchaseResultListener(flowStarter);
        infoTask.addSuccessListener(MainExecutors.MAIN_THREAD, successListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to super.
        if (requestCode == this.updateRequestCode) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code counts as a
            // failure and reruns the update check, so the prompt can return after each failure.
            if (resultCode == -1) {
                Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            } else if (resultCode != 0) {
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

        View inflate = getLayoutInflater().inflate(R.layout.activity_dash_board, null, false);
        // id tracks the view being looked up, so the exception names the one that is missing.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findById(inflate, R.id.bottom_navigation);

        if (bottomNavigationView != null) {
            id = R.id.container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findById(inflate, R.id.container);

            if (frameLayout != null) {
                ActivityDashBoardBinding binding = this.binding = new ActivityDashBoardBinding((RelativeLayout) inflate, bottomNavigationView, frameLayout, 18, DEFAULT_FLAG);
                RelativeLayout relativeLayout;
                switch (18) {
                    case 18:
                        relativeLayout = (RelativeLayout) binding.root;
                        break;
                    default:
                        relativeLayout = (RelativeLayout) binding.root;
                        break;
                }
                this.setContentView(relativeLayout);

                Menu menu2 = ((BottomNavigationView) this.binding.bottomNavigation).getMenu();
                this.menu = menu2;
                // The flag is cleared only when the subscription screen actually launches. For
                // purchased users it stays set and nothing opens.
                if (AppState.showSubscription) {
                    if (!BillingManager.hasPurchased()) {
                        Intent intent = new Intent(DashBoardActivity.this, SubscriptionActivity.class);
                        startActivity(intent);
                        AppState.showSubscription = false;
                    }
                }


                ConsentManager consentManager = new ConsentManager(this);
                RequestParams debugSettings = new RequestParams();
                debugSettings.underAgeTag = false;
                RequestParams params = new RequestParams(debugSettings);

                ConsentInfo consent = (ConsentInfo) ((LazyConsentInfo) ConsentRegistry.of((Activity) consentManager.activity).informationProvider).get();

                consentManager.consentInformation = consent;
                Activity activity = (Activity) consentManager.activity;
                ConsentCallback successCallback = new ConsentCallback(consentManager);
                ConsentCallback failureCallback = new ConsentCallback(consentManager);

                // requestStarted is set under consent.lock before the update is queued, so readers
                // holding that lock see the request as started.
                synchronized (consent.lock) {
                    consent.requestStarted = true;
                }

                // Request the consent information update in the background
                ConsentInfoUpdater updater = consent.updater;
                DeferredCall r = new DeferredCall(updater, activity, params, successCallback, failureCallback, 3);
                // The update runs on the updater's executor. canRequestAds below reads the consent
                // already stored, not the result of this request.
                updater.executor.execute(r);

                ConsentInfo consentInfo = (ConsentInfo) consentManager.consentInformation;
                if (consentInfo.canRequestAds()) {
                    consentManager.initializeAds();
                }
                Menu menu = this.menu;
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
                if (AppState.appOpenAd != null) {
                    AppState.appOpenAd.show(this);
                    OpenAd appOpenAd = AppState.appOpenAd;
                    AdLifecycleCallback adCallback = new AdLifecycleCallback(0, this);
                    appOpenAd.setCallback(adCallback);
                }

                Context appContext = this.getApplicationContext();
                g3_2 component;
                // The class lock keeps one shared component even when several dashboards are
                // created. It prefers the application context and falls back to appContext when
                // that is null.
                synchronized (UpdateComponentHolder.class) {
                    if (UpdateComponentHolder.component == null) {
                        Context innerContext = appContext.getApplicationContext();
                        ContextModule module = new ContextModule(innerContext != null ? innerContext : appContext, 0);
                        UpdateComponentHolder.component = new g3_2(module);
                    }

                    component = UpdateComponentHolder.component;
                }
                // Must be assigned before checkForAppUpdate, which dereferences it without a null
                // check.
                this.appUpdateManager = (UpdateManager) ((LazyProvider) component.H).get();
                checkForAppUpdate();
                // CalculationFragment is the initial content of R.id.container.
                replaceFragment(new CalculationFragment());

                DashBoardRef itemSelectedListener = new DashBoardRef(this);
                ((BottomNavigationView) this.binding.bottomNavigation).setOnItemSelectedListener(itemSelectedListener);

                // Registered with this activity as its lifecycle owner, so the callback is removed
                // when the activity is destroyed.
                this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));
                return;
            }
        }
        Resources resources = inflate.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces whatever fragment currently occupies R.id.container.
     */
    public final void replaceFragment(BaseFragment fragment) {
        FragmentStack manager = this.getSupportFragmentManager();
        Transaction transaction = new Transaction(manager);
        transaction.replace(R.id.container, fragment);
        transaction.commit(false);
    }

    /**
     * Shrinks the card to zero on both axes over 200 ms. The view stays at scale 0 afterwards
     * unless something resets it.
     */
    public final void animateScaleOut(CardView view, Runnable action) {
        ObjectAnimator anima = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, 0.0f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, 0.0f}));
        anima.setInterpolator(new AnimInterpolator());
        anima.setDuration(200L);
        d_2 listener = new d_2(3, action);
        anima.addListener(listener);
        anima.start();
    }
}
