/*
 * Application entry that sets up billing and app-open handling at process start. onCreate fills
 * BillingManager's static context and BillingClient, with a purchases listener and pending
 * one-time purchases enabled, and then calls init. Afterwards it publishes itself as thisApp,
 * installs MultiDex, creates the AppOpenManager and logs the premium state.
 */
package com.pelreria.agecalculator.subscription;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.ads2.AppOpenManager;

import billing.AppCompanion;
import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import androidx.multidex.MultiDex;

public final class App extends Application {

    private AppOpenManager appOpenManager;

    public static final AppCompanion Companion = new AppCompanion();
    public static Context context;
    public static App thisApp;
    private Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        // These static fields are assigned before BillingManager.init runs.
        BillingManager.appContext = applicationContext;
        PurchasesUpdatedListener listener = BillingManager::onPurchasesUpdated;
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        BillingManager.billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(listener)
                .enablePendingPurchases(pendingPurchasesParams)
                .build();
        Context billingContext = BillingManager.appContext;
        BillingManager.init(applicationContext);
        this.appContext = this;
        Companion.getClass();
        thisApp = this;

        // MultiDex installation
        MultiDex.install(this);

        App app = thisApp;
        // thisApp was assigned a few lines above, so this branch is taken and the throw below is
        // not reached.
        if (app != null) {
            appOpenManager = new AppOpenManager(app);

            Context purchaseContext = BillingManager.appContext;

            // Logs whether BillingManager currently reports a premium user.
            String str = "PurchaseUpdatedListenerApp " + BillingManager.isPremiumUser();
            Log.d("PurchaseUpdatedListener", " "+str);

        } else {
            throw new NullPointerException("thisApp");
        }
    }
}
