package com.pelreria.agecalculator.subscription;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.ads2.AppOpenManager;

import billing.AppCompanion;
import app.billing.BillingManager;

import com.google.android.gms.internal.play_billing.o1_2;

import config.AdRequestConfig;

import d3.h_2;
import d3.t;

import java.io.File;
import java.util.HashSet;

import ka.b_2;

public final class App extends Application {

    private AppOpenManager appOpenManager;

    public static final AppCompanion Companion = new AppCompanion();
    public static Context context;
    public static App thisApp;
    private Context appContext;

    /**
     * Order matters: the billing client is built and BillingManager initialised before thisApp is
     * set and the app-open manager is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        b_2.g(applicationContext, "applicationContext");
        BillingManager.context = applicationContext;
        AdRequestConfig listener = new AdRequestConfig(14);
        boolean enableOverridesTesting = false;
        h_2 pendingPurchasesParams = new h_2(true, false);
        // Fails fast if the pending purchases settings do not allow pending one-time purchases.
        if (!pendingPurchasesParams.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        // Missing app metadata makes metaData null and the lookup throws. The catch logs it and
        // leaves the flag false, so the a_2 client is used.
        try {
            enableOverridesTesting = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            o1_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
        }
        BillingManager.billingClient = enableOverridesTesting
                ? new t(pendingPurchasesParams, applicationContext, listener)
                : new d3.a_2(pendingPurchasesParams, applicationContext, listener);
        Context billingContext = BillingManager.context;
        BillingManager.init(applicationContext);
        this.appContext = this;
        Companion.getClass();
        thisApp = this;

        // MultiDex installation
        HashSet installed = e1.a_2.a;
        Log.i("MultiDex", "Installing application");
        // Skipped when the VM supports multidex itself or no ApplicationInfo is available. The
        // labelled break also skips the final log line.
        multidex: {
            String message;
            if (e1.a_2.b) {
                message = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multidex;
                    }
                    String sourceDir = applicationInfo.sourceDir;
                    File file = new File(sourceDir);
                    String dataDir = applicationInfo.dataDir;
                    e1.a_2.b(this, file, new File(dataDir));
                    message = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    String failure = "MultiDex installation failed (" + e.getMessage() + ").";
                    throw new RuntimeException(failure);
                }
            }
            Log.i("MultiDex", message);
        }

        // thisApp was assigned above, so the else branch is not reached. throw null raises a
        // NullPointerException.
        App app = thisApp;
        if (app != null) {
            appOpenManager = new AppOpenManager(app);

            Context purchaseContext = BillingManager.context;

            String str = "PurchaseUpdatedListenerApp " + BillingManager.hasPurchased();
            Log.d("PurchaseUpdatedListener", " "+str);

        } else {
            b_2.v("thisApp");
            throw null;
        }
    }
}
