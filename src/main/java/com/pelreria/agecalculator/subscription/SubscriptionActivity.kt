/*
 * Builds a subscription screen. onCreate picks a layout by screen height, binds views, sets
 * starting colours, checks connectivity, attaches numbered click listeners and hands three
 * subscription products to a SubscriptionViewModel. It then queries product details at once if
 * BillingManager already reports ready; otherwise it starts billing and observes its readiness
 * events. Purchase results are observed in both cases. observePlans turns each non-null product
 * list of the view model into a details query whose answer reaches a SubscriptionObserver through
 * a fresh LiveData.
 */
package com.pelreria.agecalculator.subscription

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.billing.BillingManager
import app.billing.ListUpdater
import app.billing.PlanSelectionListener
import app.billing.SubscriptionClickListener
import app.billing.SubscriptionObserver
import com.android.billingclient.api.QueryProductDetailsParams
import com.pelreria.agecalculator.R
import viewmodel.SubscriptionViewModel
import java.util.Locale

class SubscriptionActivity : AppCompatActivity() {
    /**
     * Every lateinit field is set only in onCreate. Reading one before its assignment there throws
     * UninitializedPropertyAccessException, so helpers holding this activity must not touch them
     * earlier.
     */
    lateinit var robotoBold: Typeface
    lateinit var robotoMedium: Typeface
    lateinit var textyearly: TextView
    lateinit var textweekly: TextView
    lateinit var textmonthly: TextView
    lateinit var savetv: TextView
    lateinit var monthlyselective: RelativeLayout
    lateinit var subscriptionWeeklyPlanBottomText: TextView
    lateinit var subscriptionMonthlyPlanBottomText: TextView
    lateinit var subscriptionYearlyPlanBottomText: TextView
    lateinit var subscriptionYearlyLayout: RelativeLayout
    lateinit var subscriptionWeeklyLayout: RelativeLayout
    lateinit var subscriptionMonthlyLayout: RelativeLayout
    lateinit var closeIcon: ImageView
    lateinit var termsText: TextView
    lateinit var detailsText: TextView
    lateinit var subscriptionMainLayout: ScrollView
    lateinit var txtBasic: TextView
    lateinit var txtPremium: TextView
    lateinit var txtPlanWeekly: TextView
    lateinit var txtPlanPremium: TextView
    lateinit var txtPlanYearly: TextView
    lateinit var tvTryForFree: TextView
    lateinit var txtYearly: TextView
    /**
     * Constructed directly rather than through a ViewModel provider, so each onCreate, including
     * one after recreation, makes a new instance with fresh product lists.
     */
    lateinit var subscriptionViewModel: SubscriptionViewModel
    lateinit var tvTrialPrice: TextView
    lateinit var continueButton: RelativeLayout
    lateinit var tvContinue: TextView

    companion object {
        const val DEFAULT_PLAN_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Height is the display height in raw pixels. For example, 1280 selects the small layout
        // and 1920 the regular one. Both layouts are bound through the same id lookups below.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        setContentView(
            if (height <= 1400) R.layout.activity_subscription_smal else R.layout.activity_subscription
        )
        Locale.getDefault().getLanguage()

        savetv = findViewById(R.id.savetv)
        textweekly = findViewById(R.id.textweekly)
        textmonthly = findViewById(R.id.textmonthly)
        textyearly = findViewById(R.id.textyearly)
        monthlyselective = findViewById(R.id.monthlyselective)
        subscriptionWeeklyPlanBottomText = findViewById(R.id.subscriptionWeeklyPlanBottomText)
        subscriptionMonthlyPlanBottomText = findViewById(R.id.subscriptionMonthlyPlanBottomText)
        subscriptionYearlyPlanBottomText = findViewById(R.id.subscriptionYearlyPlanBottomText)
        subscriptionYearlyLayout = findViewById(R.id.subscriptionYearlyLayout)
        subscriptionWeeklyLayout = findViewById(R.id.subscriptionWeeklyLayout)
        subscriptionMonthlyLayout = findViewById(R.id.subscriptionMonthlyLayout)
        closeIcon = findViewById(R.id.ic_Close)
        termsText = findViewById(R.id.txtTerms)
        detailsText = findViewById(R.id.txtDetails)
        subscriptionMainLayout = findViewById(R.id.subscriptionMainLayout)
        txtBasic = findViewById(R.id.basicTv)
        txtPremium = findViewById(R.id.premiumTv)
        txtYearly = findViewById(R.id.annualTv)
        txtPlanWeekly = findViewById(R.id.txt_Plan_Weekly)
        txtPlanPremium = findViewById(R.id.txt_Plan_Premium)
        txtPlanYearly = findViewById(R.id.txt_Plan_Yearly)
        tvTrialPrice = findViewById(R.id.tvTrialPrice)
        tvTryForFree = findViewById(R.id.tvTryForFree)
        continueButton = findViewById(R.id.btnContinue)
        tvContinue = findViewById(R.id.tvContinue)

        robotoBold = Typeface.createFromAsset(assets, "fonts/roboto_bold.ttf")
        robotoMedium = Typeface.createFromAsset(assets, "fonts/roboto_medium.ttf")

        // The monthly and premium labels get their starting colours here, before any click
        // listener can run.
        textmonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
        subscriptionMonthlyPlanBottomText.setTextColor(ContextCompat.getColor(this, R.color.theme_Color))

        txtPremium.setTextColor(ContextCompat.getColor(this, R.color.black))
        txtPlanPremium.setTextColor(ContextCompat.getColor(this, R.color.black))

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? =
            if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null

        // Connectivity counts only if a network is active, its capabilities are readable and it
        // uses Wi-Fi, cellular, Ethernet or Bluetooth. A null network or a network with none of
        // these four transports counts as offline.
        val hasInternet =
            activeNetwork != null && capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                            )

        // Offline, the trial price falls back to a fixed string resource. Online, the layout's own
        // text is left unchanged here.
        if (!hasInternet) {
            tvTrialPrice.text = resources.getString(R.string._3_days_free_trial_then_1_99_per_month)
        }
        // Every clickable view gets its own SubscriptionClickListener for this activity. The
        // integer passed with it is the only thing that tells these listeners apart.
        termsText.setOnClickListener(
            SubscriptionClickListener(
                this, 0
            )
        )
        detailsText.setOnClickListener(
            SubscriptionClickListener(
                this, 1
            )
        )
        closeIcon.setOnClickListener(
            SubscriptionClickListener(
                this, 2
            )
        )

        // Each product is a Play Billing product ID with type "subs", the subscription product
        // type. The list order is monthly, yearly, weekly.
        val builderMonthly = QueryProductDetailsParams.Product.newBuilder()
        builderMonthly.setProductId("age_monthly")
        builderMonthly.setProductType("subs")
        val monthlyProduct = builderMonthly.build()

        val builderYearly = QueryProductDetailsParams.Product.newBuilder()
        builderYearly.setProductId("age_yearly")
        builderYearly.setProductType("subs")
        val yearlyProduct = builderYearly.build()

        val builderWeekly = QueryProductDetailsParams.Product.newBuilder()
        builderWeekly.setProductId("age_weekly")
        builderWeekly.setProductType("subs")
        val weeklyProduct = builderWeekly.build()

        val subscriptionProducts =
            arrayListOf(
                monthlyProduct,
                yearlyProduct,
                weeklyProduct
            )
        // subscriptionViewModel must be assigned before observePlans runs, since observePlans reads its
        // product lists.
        subscriptionViewModel = SubscriptionViewModel(subscriptionProducts)

        subscriptionWeeklyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 3
            )
        )
        subscriptionMonthlyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 4
            )
        )
        subscriptionYearlyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 5
            )
        )

        continueButton.setOnClickListener(
            SubscriptionClickListener(
                this, 6
            )
        )

        // Set after the view model exists, so the listener is attached to the instance made just
        // above.
        subscriptionViewModel.planListener = PlanSelectionListener(this)

        val billingEvents = BillingManager.billingEvents
        // A billing state that has never been emitted (null) counts as not ready.
        val isReady = billingEvents.value ?: false
        // Start the billing connection when it isn't ready yet
        if (!isReady) {
            val appCtx = BillingManager.appContext
            // Without an app context stored in BillingManager, no connection is started here, but
            // the readiness observer below is still registered.
            if (appCtx != null) {
                BillingManager.init(appCtx)
            }
        }
        // Exactly one path runs: a direct query when billing is already ready, or waiting on
        // billingEvents through observer code 0.
        if (isReady) {
            observePlans()
        } else {
            billingEvents.observe(this, SubscriptionObserver(this, 0))
        }

        // Registered whatever the billing state, with this activity as lifecycle owner, so
        // LiveData drops the observer once the activity is destroyed.
        BillingManager.purchaseResults.observe(
            this, SubscriptionObserver(this, 1)
        )
    }

    /**
     * Each call creates new LiveData objects and sends new queries. Calling it twice doubles the
     * observers and the queries.
     */
    fun observePlans() {
        val subsProducts = subscriptionViewModel.subscriptionProducts
        if (subsProducts != null) {
            // The LiveData is local, so only this observer and the ListUpdater given to the query
            // keep a reference to it.
            val liveDataSubs = MutableLiveData<Any>()
            liveDataSubs.observe(this, SubscriptionObserver(this, 2))
            // Subscription results use ListUpdater code 1 and observer code 2, while in-app
            // results below use codes 0 and 3. The two lists are queried independently, and a null
            // list is skipped.
            BillingManager.queryProductDetails(subsProducts, true, ListUpdater(liveDataSubs, 1))
        }
        val inappProducts = subscriptionViewModel.inAppProducts
        if (inappProducts != null) {
            val liveDataInApps = MutableLiveData<Any>()
            liveDataInApps.observe(this, SubscriptionObserver(this, 3))
            BillingManager.queryProductDetails(inappProducts, true, ListUpdater(liveDataInApps, 0))
        }
    }

}
