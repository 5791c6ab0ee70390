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
import com.pelreria.agecalculator.R
import com.google.android.gms.internal.ads.y50
import viewmodel.SubscriptionViewModel
import java.util.Locale

class SubscriptionActivity : AppCompatActivity() {
    lateinit var boldTypeface: Typeface
    lateinit var mediumTypeface: Typeface
    lateinit var yearlyText: TextView
    lateinit var weeklyText: TextView
    lateinit var monthlyText: TextView
    lateinit var saveText: TextView
    lateinit var monthlySelectiveLayout: RelativeLayout
    lateinit var weeklyPlanBottomText: TextView
    lateinit var monthlyPlanBottomText: TextView
    lateinit var yearlyPlanBottomText: TextView
    lateinit var yearlyLayout: RelativeLayout
    lateinit var weeklyLayout: RelativeLayout
    lateinit var monthlyLayout: RelativeLayout
    lateinit var closeIcon: ImageView
    lateinit var termsText: TextView
    lateinit var detailsText: TextView
    lateinit var mainScrollView: ScrollView
    lateinit var basicText: TextView
    lateinit var premiumText: TextView
    lateinit var weeklyPlanText: TextView
    lateinit var premiumPlanText: TextView
    lateinit var yearlyPlanText: TextView
    lateinit var tryForFreeText: TextView
    lateinit var annualText: TextView
    lateinit var viewModel: SubscriptionViewModel
    lateinit var trialPriceText: TextView
    lateinit var continueButton: RelativeLayout
    lateinit var continueText: TextView

    companion object {
        const val DEFAULT_PLAN_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // Screens 1400 px tall or less get the compact layout, for example 1280 px; 1920 px gets
        // the regular one. Both layouts must define every view ID looked up below.
        setContentView(
            if (height <= 1400) R.layout.activity_subscription_smal else R.layout.activity_subscription
        )
        Locale.getDefault().getLanguage()

        saveText = findViewById(R.id.savetv)
        weeklyText = findViewById(R.id.textweekly)
        monthlyText = findViewById(R.id.textmonthly)
        yearlyText = findViewById(R.id.textyearly)
        monthlySelectiveLayout = findViewById(R.id.monthlyselective)
        weeklyPlanBottomText = findViewById(R.id.subscriptionWeeklyPlanBottomText)
        monthlyPlanBottomText = findViewById(R.id.subscriptionMonthlyPlanBottomText)
        yearlyPlanBottomText = findViewById(R.id.subscriptionYearlyPlanBottomText)
        yearlyLayout = findViewById(R.id.subscriptionYearlyLayout)
        weeklyLayout = findViewById(R.id.subscriptionWeeklyLayout)
        monthlyLayout = findViewById(R.id.subscriptionMonthlyLayout)
        closeIcon = findViewById(R.id.ic_Close)
        termsText = findViewById(R.id.txtTerms)
        detailsText = findViewById(R.id.txtDetails)
        mainScrollView = findViewById(R.id.subscriptionMainLayout)
        basicText = findViewById(R.id.basicTv)
        premiumText = findViewById(R.id.premiumTv)
        annualText = findViewById(R.id.annualTv)
        weeklyPlanText = findViewById(R.id.txt_Plan_Weekly)
        premiumPlanText = findViewById(R.id.txt_Plan_Premium)
        yearlyPlanText = findViewById(R.id.txt_Plan_Yearly)
        trialPriceText = findViewById(R.id.tvTrialPrice)
        tryForFreeText = findViewById(R.id.tvTryForFree)
        continueButton = findViewById(R.id.btnContinue)
        continueText = findViewById(R.id.tvContinue)

        // createFromAsset throws if the font file is missing from assets.
        boldTypeface = Typeface.createFromAsset(assets, "fonts/roboto_bold.ttf")
        mediumTypeface = Typeface.createFromAsset(assets, "fonts/roboto_medium.ttf")

        // The monthly tile starts out styled as the selected plan.
        monthlyText.setTextColor(ContextCompat.getColor(this, R.color.black))
        monthlyPlanBottomText.setTextColor(ContextCompat.getColor(this, R.color.theme_Color))

        premiumText.setTextColor(ContextCompat.getColor(this, R.color.black))
        premiumPlanText.setTextColor(ContextCompat.getColor(this, R.color.black))

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? =
            if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null

        // Only Wi-Fi, cellular, Ethernet or Bluetooth transports count as online; a network with
        // only other transports, such as VPN, counts as offline.
        val hasInternet =
            activeNetwork != null && capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                            )

        // Offline, the trial line shows a fixed string resource; online it keeps the layout's
        // text.
        if (!hasInternet) {
            trialPriceText.text = resources.getString(R.string._3_days_free_trial_then_1_99_per_month)
        }
        // The second argument tells the shared listener which view was tapped: 0 terms, 1 details,
        // 2 close, 3 weekly, 4 monthly, 5 yearly, 6 continue.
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

        val builderMonthly = y50()
        builderMonthly.B = "age_monthly"
        builderMonthly.C = "subs"
        val monthlyProduct = builderMonthly.a()

        val builderYearly = y50()
        builderYearly.B = "age_yearly"
        builderYearly.C = "subs"
        val yearlyProduct = builderYearly.a()

        val builderWeekly = y50()
        builderWeekly.B = "age_weekly"
        builderWeekly.C = "subs"
        val weeklyProduct = builderWeekly.a()

        // Order here is monthly, yearly, weekly, not the order of the plan tiles.
        val subscriptionProducts =
            arrayListOf(
                monthlyProduct,
                yearlyProduct,
                weeklyProduct
            )
        // viewModel must be assigned before observePlans runs, since observePlans reads its
        // product lists.
        viewModel = SubscriptionViewModel(subscriptionProducts)

        weeklyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 3
            )
        )
        monthlyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 4
            )
        )
        yearlyLayout.setOnClickListener(
            SubscriptionClickListener(
                this, 5
            )
        )

        continueButton.setOnClickListener(
            SubscriptionClickListener(
                this, 6
            )
        )

        viewModel.planListener = PlanSelectionListener(this)

        val billingEvents = BillingManager.billingEvents
        // A null value from billingEvents counts as not ready, so billing is started here and the
        // plan fetch waits for the observer.
        val isReady = billingEvents.value ?: false
        // Start the billing connection when it isn't ready yet
        if (!isReady) {
            // When appContext is null, init is skipped, but the activity still waits on
            // billingEvents, which stay not ready until something else starts billing.
            val appCtx = BillingManager.appContext
            if (appCtx != null) {
                BillingManager.init(appCtx)
            }
        }
        // Plans are fetched at once only if billing already reported ready; otherwise
        // SubscriptionObserver kind 0 waits on billingEvents.
        if (isReady) {
            observePlans()
        } else {
            billingEvents.observe(this, SubscriptionObserver(this, 0))
        }

        // Purchase results are observed whether or not billing is ready, bound to this activity's
        // lifecycle.
        BillingManager.purchaseResults.observe(
            this, SubscriptionObserver(this, 1)
        )
    }

    /**
     * Each call makes new LiveData and a new fetch. A null product list is skipped. ListUpdater
     * gets 1 for subscriptions and 0 for in-app products.
     */
    fun observePlans() {
        val subsProducts = viewModel.subsProducts
        if (subsProducts != null) {
            val liveDataSubs = MutableLiveData<Any>()
            liveDataSubs.observe(this, SubscriptionObserver(this, 2))
            BillingManager.fetchSkuDetails(subsProducts, true, ListUpdater(liveDataSubs, 1))
        }
        val inappProducts = viewModel.inappProducts
        if (inappProducts != null) {
            val liveDataInApps = MutableLiveData<Any>()
            liveDataInApps.observe(this, SubscriptionObserver(this, 3))
            BillingManager.fetchSkuDetails(inappProducts, true, ListUpdater(liveDataInApps, 0))
        }
    }

}
