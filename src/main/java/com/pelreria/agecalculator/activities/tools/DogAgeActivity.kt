/*
 * Builds the dog age screen: it inflates the layout, checks that each expected view exists, and
 * wraps them in a ResultScrollBinding. The user picks one of three breed rows, and the small breed
 * is preselected both in breedCategory and visually. There is a single native ad slot, shown only
 * on screens at least 1400 pixels tall with a network transport and no premium. An AdLoader also
 * runs unconditionally, and the launch counter it shares with the cat screen is incremented. The
 * three breed rows and five other views each get a DogAgeClickListener with a distinct code.
 * onResume hides the ad slot and the upgrade view for premium users.
 */
package com.pelreria.agecalculator.activities.tools

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ads2.AdLoader
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import app.ads.NativeAdLoader
import app.ads.AdRequestConfig
import app.binding.ResultScrollBinding
import app.ads.DogAgeClickListener
import navigation.BackPressHandler
import java.util.Locale

class DogAgeActivity : AppCompatActivity() {


    /**
     * Set in onCreate before any listener or onResume reads it. Earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultScrollBinding

    @JvmField var breedCategory : String?=null

    var openCount = 1
    /**
     * Kept as a field and filled in onCreate. It stays 0 until then.
     */
    var screenHeight = 0

    lateinit var deviceLang: String

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_dog_age, null, false)

        // Every view of the layout must be present; a missing one fails with its resource name
        fun requireView(id: Int): View = view.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val actionBar = requireView(R.id.action_Bar) as RelativeLayout
        val ads = requireView(R.id.ads) as RelativeLayout
        val btnCalculate = requireView(R.id.btn_Calculate) as RelativeLayout
        val edtMonths = requireView(R.id.edt_months) as EditText
        val edtYears = requireView(R.id.edt_Years) as EditText
        val adPlaceholder = requireView(R.id.fl_adplaceholder) as TemplateView
        val icBackArrow = requireView(R.id.ic_Back_Arrow) as ImageView
        val ivCrown = requireView(R.id.ivCrown) as LottieAnimationView
        val loadingText = requireView(R.id.loadingtext) as TextView
        // This view is only checked for presence. The back click is wired on ic_Back_Arrow
        // instead, with code 5.
        requireView(R.id.rel_Back_Arrow) as RelativeLayout
        val relLarge = requireView(R.id.rel_Large) as RelativeLayout
        val relMedium = requireView(R.id.rel_Medium) as RelativeLayout
        val relPro = requireView(R.id.relPro) as RelativeLayout
        val relSmall = requireView(R.id.rel_Small) as RelativeLayout
        val saveDate = requireView(R.id.save_date) as TextView
        val scrollView = requireView(R.id.scroll_View) as ScrollView
        val t1 = requireView(R.id.t1) as TextView
        val txtLarge = requireView(R.id.txt_Large) as TextView
        val txtMedium = requireView(R.id.txt_Medium) as TextView
        val txtSmall = requireView(R.id.txt_Small) as TextView

        // The cast needs the layout's top element to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val root = view as RelativeLayout
        binding = ResultScrollBinding(
            root, actionBar, ads, btnCalculate, edtMonths, edtYears, adPlaceholder, icBackArrow,
            ivCrown, loadingText, relLarge, relMedium, relPro, relSmall, saveDate, scrollView,
            t1, txtLarge, txtMedium, txtSmall
        )
        setContentView(root)

        deviceLang = Locale.getDefault().language
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is in raw pixels, so the 1400 threshold below is not density-independent.
        screenHeight = displayMetrics.heightPixels

        // This default must match the row highlighted just below, or the label and the visible
        // selection disagree at start.
        breedCategory = "Small Breed"

        // The small breed starts highlighted, with the back_btn background and white text.
        binding.relSmall.setBackgroundResource(R.drawable.back_btn)
        binding.txtSmall.setTextColor(ContextCompat.getColor(this,R.color.white))

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only for an active network reporting Wi-Fi, cellular, Ethernet or Bluetooth. A
        // missing network or missing capabilities yield false.
        val hasInternet = cm.activeNetwork?.let { network ->
            cm.getNetworkCapabilities(network)?.let { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } ?: false
        } ?: false

        // Short screens never get this ad: a 1280-pixel screen shows none, while 1400 or more
        // qualifies if online and not premium.
        if (hasInternet&&!BillingManager.isPremiumUser()&&screenHeight>=1400 ) {
            binding.ads.visibility = View.VISIBLE
            NativeAdLoader.loadInto(
                this,
                binding.loadingText,
                binding.adPlaceholder,
                binding.adPlaceholder
            )
        }
        // This loader starts whether or not the device is online or the user is premium.
        val adLoader = AdLoader(
            this,
            arrayOf("ca-app-pub-0000000000000000/0000000000"),
            AdRequestConfig(10)
        )
        adLoader.load()

        // This is the same "prefs"/"count" entry CatAgeActivity increments, so opens of either
        // screen raise it. apply() persists asynchronously.
        val prefs = getSharedPreferences("prefs", MODE_PRIVATE)
        openCount = prefs.getInt("count", 0) + 1
        val editor = prefs.edit()
        editor.putInt("count", openCount)
        editor.apply()


        // Mirrors the back arrow horizontally for right-to-left languages, including Hebrew's
        // legacy code iw.
        when (deviceLang) {
            "ar", "fa", "ur", "iw" -> {
                binding.icBackArrow.scaleX= -1f
            }
        }

        // The codes run from 0 to 7 across eight views and tell the shared listener class apart,
        // so each must stay unique.
        binding.relSmall.setOnClickListener(DogAgeClickListener(this,DEFAULT_STATE))
        binding.relMedium.setOnClickListener(DogAgeClickListener(this,1))
        binding.relLarge.setOnClickListener(DogAgeClickListener(this,2))
        binding.btnCalculate.setOnClickListener(DogAgeClickListener(this,3))
        binding.relPro.setOnClickListener(DogAgeClickListener(this,4))
        binding.icBackArrow.setOnClickListener(DogAgeClickListener(this,5))
        binding.edtYears.setOnClickListener(DogAgeClickListener(this,6))
        binding.edtMonths.setOnClickListener(DogAgeClickListener(this,7))


        // Tied to this activity's lifecycle, so the callback is removed on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))

        }



    override fun onResume() {
        super.onResume()
        // Only the single ad slot and the upgrade view exist here to hide. Nothing is restored if
        // premium is not detected.
        if (BillingManager.isPremiumUser()){
            binding.ads.visibility=View.GONE
            binding.relPro.visibility=View.GONE
        }
    }




}
