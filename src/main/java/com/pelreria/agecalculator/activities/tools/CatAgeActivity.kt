/*
 * Builds the cat age screen: it inflates the layout, checks that each view it expects exists, and
 * wraps the ones it uses in a NativeAdBinding. It shows one of two native ad slots, picked by
 * screen height, but only when a network transport is present and the user is not premium. It also
 * starts a separate AdLoader, increments a launch counter in shared preferences, mirrors the back
 * arrow for right-to-left languages, and gives five views their own CatAgeClickListener, each with
 * a distinct integer code. onResume hides the ad slots and the upgrade view whenever the user is
 * premium at that moment.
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
import com.airbnb.lottie.LottieAnimationView
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import app.ads.NativeAdLoader
import app.ads.AdRequestConfig
import app.binding.NativeAdBinding
import listeners.CatAgeClickListener
import navigation.BackPressHandler
import java.util.Locale

class CatAgeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or onResume can read it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NativeAdBinding
    lateinit var deviceLang: String
    /**
     * Holds 1 until onCreate replaces it with the stored launch count plus one, e.g. a stored 4
     * becomes 5.
     */
    var openCount = 1

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_cat_age, null, false)

        // Every view of the layout must be present; a missing one fails with its resource name
        fun requireView(id: Int): View = view.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only the presence of this view is checked and the result is discarded. A missing view
        // still throws here.
        requireView(R.id.action_Bar) as RelativeLayout
        val ads = requireView(R.id.ads) as RelativeLayout
        val btnCalculate = requireView(R.id.btn_Calculate) as RelativeLayout
        val edtMonths = requireView(R.id.edt_months) as EditText
        val edtYears = requireView(R.id.edt_Years) as EditText
        val adPlaceholder = requireView(R.id.fl_adplaceholder) as TemplateView
        val adPlaceholderMedium = requireView(R.id.fl_adplaceholder_Medium) as TemplateView
        val icBackArrow = requireView(R.id.ic_Back_Arrow) as ImageView
        requireView(R.id.ivCrown) as LottieAnimationView
        val loadingText = requireView(R.id.loadingtext) as TextView
        val loadingTextMedium = requireView(R.id.loadingtext_Medium) as TextView
        val mediumAd = requireView(R.id.medium_Ad) as RelativeLayout
        val relBackArrow = requireView(R.id.rel_Back_Arrow) as RelativeLayout
        val relPro = requireView(R.id.relPro) as RelativeLayout
        requireView(R.id.save_date) as TextView
        requireView(R.id.scroll_View) as ScrollView
        requireView(R.id.t1) as TextView

        // The layout's top element must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as RelativeLayout
        binding = NativeAdBinding(
            root, ads, mediumAd, edtMonths, edtYears, adPlaceholder, adPlaceholderMedium,
            icBackArrow, loadingText, loadingTextMedium, btnCalculate, relBackArrow, relPro
        )
        setContentView(root)

        deviceLang = Locale.getDefault().language
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is a raw pixel count, not dp, so the 1400 threshold below compares physical pixels.
        val screenHeight = displayMetrics.heightPixels


        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when there is an active network whose capabilities report Wi-Fi, cellular,
        // Ethernet or Bluetooth. A null network or null capabilities give false. A transport being
        // present does not prove the internet is reachable.
        val hasInternet = cm.activeNetwork?.let { network ->
            cm.getNetworkCapabilities(network)?.let { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } ?: false
        } ?: false

        if (hasInternet&&!BillingManager.isPremiumUser()) {
            // A 1280-pixel screen gets the small slot in ads. A 2340-pixel screen gets the medium
            // slot instead. When offline or premium, both slots keep the visibility set in the
            // layout.
            if (screenHeight < 1400) {
                binding.ads.visibility = View.VISIBLE
                NativeAdLoader.loadInto(this, binding.loadingText, binding.adPlaceholder, binding.adPlaceholder)
            } else {
                binding.mediumAd.visibility = View.VISIBLE
                NativeAdLoader.loadInto(this, binding.loadingTextMedium, binding.adPlaceholderMedium, binding.adPlaceholderMedium)
            }
        }

        // This loader runs whatever the network or premium state is, unlike the native ad above.
        val adLoader = AdLoader(
            this,
            arrayOf("ca-app-pub-0000000000000000/0000000000"),
            AdRequestConfig(8)
        )
        adLoader.load()

        // DogAgeActivity increments the same "prefs"/"count" entry, so the count covers opens of
        // both screens.
        val prefs = getSharedPreferences("prefs", MODE_PRIVATE)
        openCount = prefs.getInt("count", 0) + 1
        val editor = prefs.edit()
        editor.putInt("count", openCount)
        // apply() writes to disk asynchronously. The in-memory preferences show the new value at
        // once.
        editor.apply()


        // These are right-to-left language codes, with iw being the code older Java Locale returns
        // for Hebrew. A scaleX of -1 mirrors the arrow horizontally.
        when (deviceLang) {
            "ar", "fa", "ur", "iw" -> {
                binding.icBackArrow.scaleX= -1f
            }
        }

        // All the listeners share one class and differ only by the integer code, 0 to 4, so each
        // view's code must stay unique.
        binding.relBackArrow.setOnClickListener(CatAgeClickListener(this, DEFAULT_STATE))
        binding.btnCalculate.setOnClickListener(CatAgeClickListener(this,1))
        binding.relPro.setOnClickListener(CatAgeClickListener(this,2))
        binding.edtYears.setOnClickListener(CatAgeClickListener(this,3))
        binding.edtMonths.setOnClickListener(CatAgeClickListener(this,4))

        // Registering with this activity as LifecycleOwner removes the callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))

        }


    override fun onResume() {
        super.onResume()
        // Views are only ever hidden here, never shown again. If premium is not detected, the
        // visibility set in onCreate stays.
        if (BillingManager.isPremiumUser()){
            binding.mediumAd.visibility=View.GONE
            binding.ads.visibility=View.GONE
            binding.relPro.visibility=View.GONE
        }
    }

    }
