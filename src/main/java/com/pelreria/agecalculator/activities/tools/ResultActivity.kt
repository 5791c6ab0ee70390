/*
 * Shows one of three results, chosen by the "from" intent extra: a cat's age in human years, a
 * dog's age in human years by breed, or a list of lifetime facts derived from a birth date.
 * onCreate builds the view binding by hand and stores it. showResultFor then reads the remaining
 * extras, computes the numbers, fills text views or a RecyclerView and reveals the matching
 * container. Ad containers are made visible only when an active network has a known transport and
 * BillingManager reports no premium purchase; the cat and dog results use a native ad through
 * loadNativeAd, the facts result an adaptive banner. onResume hides both ad containers and the pro
 * button whenever the user is premium.
 */
package com.pelreria.agecalculator.activities.tools

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FactAdapter
import app.billing.BillingManager
import app.binding.ActivityResultBinding
import app.ads.NativeAdLoader
import app.ads.ResultClickListener
import com.airbnb.lottie.LottieAnimationView
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.model.FactItem
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Keeps its computed values in fields. Most of the lateinit strings are assigned only inside one
 * branch of showResultFor, so reading one from another branch would throw
 * UninitializedPropertyAccessException.
 */
class ResultActivity : AppCompatActivity() {
    lateinit var binding: ActivityResultBinding

    lateinit var adView: AdView
    /**
     * Filled once, in the "ageFacts" branch and in display order, then handed to FactAdapter.
     */
    private val facts = ArrayList<FactItem>()
    lateinit var factsResultAdapter: FactAdapter
    lateinit var zodiacSign: String
    lateinit var roundedValueSleepInYears: String
    lateinit var roundedHairLengthInCentimeters: String
    lateinit var roundedHairLengthInMeters: String
    lateinit var roundedNailGrowthInMilliMeters: String
    lateinit var roundedNailGrowthInMeters: String
    /**
     * Raw lifetime figures computed from elapsed milliseconds; they start at zero and stay there
     * for the cat and dog results.
     */
    private var hairLengthCm: Double = 0.0
    private var breathsCount = 0L
    private var blinksCount = 0L
    private var nailGrowthMm = 0.0
    /**
     * Set in onCreate before showResultFor runs, and used only to decide whether the back arrow is
     * mirrored.
     */
    private lateinit var deviceLang: String


    lateinit var catEdtYears: String
    /**
     * The cat result in human years plus leftover months; DEFAULT_VALUE keeps both at 0 until the
     * cat branch fills them.
     */
    private var catYears = DEFAULT_VALUE
    private var catMonths = DEFAULT_VALUE

    lateinit var dogEdtYears: String
    lateinit var dogEdtMonths: String
    lateinit var dogBreed: String
    /**
     * These fields are written as this.dogYears and this.dogMonths, because the dog branch
     * declares locals with the same names that shadow them. A year outside 1 to 20, or an unknown
     * breed string, leaves dogYears at 0 before the months are added.
     */
    private var dogYears = DEFAULT_VALUE
    private var dogMonths = DEFAULT_VALUE
    lateinit var catAge: String
    lateinit var dogAge: String

    /**
     * Builds the view, sets it as content, then fills it from the intent. Everything the screen
     * shows is decided here once, apart from the premium hiding in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches the root below once the binding
        // exists.
        val view: View = layoutInflater.inflate(R.layout.activity_result, null, false)

        // Finds a required child view, failing with its resource name when it is missing.
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments are positional, so their order has to follow the ActivityResultBinding
        // constructor exactly. Any missing id throws here, before setContentView, and the cast
        // throws ClassCastException if the layout root is not a RelativeLayout.
        val binding = ActivityResultBinding(
            view as RelativeLayout,
            requireChild<RelativeLayout>(R.id.action_Bar),
            requireChild<FrameLayout>(R.id.ad_view_container),
            requireChild<RelativeLayout>(R.id.ads_Rel),
            requireChild<TextView>(R.id.dog_txt_result_year),
            requireChild<TemplateView>(R.id.fl_adplaceholder_Medium),
            requireChild<ImageView>(R.id.ic_Back_Arrow),
            requireChild<LottieAnimationView>(R.id.ivCrown),
            requireChild<TextView>(R.id.loadingtext_Medium),
            requireChild<RelativeLayout>(R.id.medium_Ad),
            requireChild<RecyclerView>(R.id.recViewFactsResult),
            requireChild<RelativeLayout>(R.id.rel),
            requireChild<RelativeLayout>(R.id.rel_Back_Arrow),
            requireChild<RelativeLayout>(R.id.rel_Dog_Result),
            requireChild<RelativeLayout>(R.id.relPro),
            requireChild<RelativeLayout>(R.id.rel_Result),
            requireChild<ShimmerFrameLayout>(R.id.shimmer_view_container),
            requireChild<TextView>(R.id.txt),
            requireChild<TextView>(R.id.txt1),
            requireChild<TextView>(R.id.txt_ActionBar),
            requireChild<TextView>(R.id.txt_dog_Years),
            requireChild<TextView>(R.id.txt_result_year),
            requireChild<TextView>(R.id.txt_Years)
        )
        // Stored in the field before showResultFor runs, because that method, loadNativeAd and
        // onResume all read binding from the field.
        this.binding = binding
        setContentView(binding.root)
        // Holds only the language code, such as "en" or "ar", without a region.
        deviceLang = Locale.getDefault().language


        // A missing extra becomes the string "null" through Kotlin's nullable toString. That value
        // matches no branch and leaves every result container as the layout defines it.
        val valueFrom = intent.getStringExtra("from").toString()

        showResultFor(valueFrom)

        // Mirrors the back arrow for these right-to-left language codes; "iw" is the code Java
        // locales report for Hebrew.
        if (deviceLang == "ar" || deviceLang == "fa" || deviceLang == "iw" || deviceLang == "ur") {
            binding.icBackArrow.scaleX = -1f
        }

        // Both listeners use the same ResultClickListener type and differ only in the integer
        // passed along with the activity.
        binding.icBackArrow.setOnClickListener(ResultClickListener(this, 0))
        binding.relPro.setOnClickListener(ResultClickListener(this, 1))

    }


    companion object {
        /**
         * Starting value for the cat and dog year and month fields before a branch computes them.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Picks the branch by the exact "from" value; each branch sets the action bar title, reads its
     * own extras and makes only its own result view visible. Numbers are parsed with toInt, so a
     * non-numeric or empty extra throws NumberFormatException and ends onCreate.
     */
    private fun showResultFor(from: String) {
        when (from) {
            "catAge" -> {

                loadNativeAd()

                binding.txtActionBar.text = resources.getString(R.string.cat_age_calculator)
                catEdtYears = intent.getStringExtra("edtYears").toString()
                val catEdtMonths = intent.getStringExtra("edtMonths").toString()
                val catEdtYearsNumber = catEdtYears.toInt()
                val catEdtMonthsNumber = catEdtMonths.toInt()


                // Maps whole cat years to human years: 15 for the first year, 24 for the second,
                // then 4 more per year up to 136 at 30. Any other value, including 0, yields 0.
                catYears = when (catEdtYearsNumber) {
                    1 -> 15
                    2 -> 24
                    3 -> 28
                    4 -> 32
                    5 -> 36
                    6 -> 40
                    7 -> 44
                    8 -> 48
                    9 -> 52
                    10 -> 56
                    11 -> 60
                    12 -> 64
                    13 -> 68
                    14 -> 72
                    15 -> 76
                    16 -> 80
                    17 -> 84
                    18 -> 88
                    19 -> 92
                    20 -> 96
                    21 -> 100
                    22 -> 104
                    23 -> 108
                    24 -> 112
                    25 -> 116
                    26 -> 120
                    27 -> 124
                    28 -> 128
                    29 -> 132
                    30 -> 136
                    else -> 0
                }

                // In the first year each month counts as 9 human months, so 1 year 5 months gives
                // 45 months: 3 more years for 18, with 9 months left. Otherwise each month counts
                // as 4 human months: 3 years 5 months gives 28 + 5 / 3 = 29 years and (5 % 3) * 4
                // = 8 months. With 0 years the else path runs, so 6 months alone gives 2 years.
                if (catEdtYearsNumber == 1) {
                    val totalMonths = catEdtMonthsNumber * 9
                    catYears += totalMonths / 12
                    catMonths = totalMonths % 12
                } else {

                    catYears += catEdtMonthsNumber / 3
                    catMonths = (catEdtMonthsNumber % 3) * 4
                }


                // catAge is the full sentence when months remain. Otherwise it is only the number
                // with the years word, which the else branch below wraps in a sentence.
                catAge = if (catMonths > 0) {
                    "${resources.getString(R.string.your_cat_is)} $catYears ${resources.getString(R.string.years_and)} $catMonths ${resources.getString(R.string.months_old_in_human_years)}"
                } else {
                    "$catYears ${resources.getString(R.string.small_years)}"
                }

                binding.relResult.visibility = RelativeLayout.VISIBLE

                // Both cases put a short figure in txtYears and a sentence in txtResultYear. With
                // 0 months the short figure is catAge itself, and the sentence is built around it.
                if (catMonths > 0) {
                    binding.txtYears.text =
                        "$catYears ${resources.getString(R.string.years_and)} $catMonths ${resources.getString(R.string.small_months)}"
                    binding.txtResultYear.text = catAge
                } else {
                    binding.txtYears.text = catAge
                    binding.txtResultYear.text =
                        "${resources.getString(R.string.your_cat_is)}  $catAge ${resources.getString(R.string.old_in_human_years)}"
                }


            }
            "dogAge" -> {
                loadNativeAd()

                binding.txtActionBar.text = resources.getString(R.string.dog_age_calculator)
                dogEdtYears = intent.getStringExtra("dogYears").toString()
                dogEdtMonths = intent.getStringExtra("dogMonths").toString()
                dogBreed = intent.getStringExtra("dogBreed").toString()


                // These locals shadow the fields of the same names, which is why the assignments
                // below go through this.
                val dogYears = dogEdtYears.toInt()
                val dogMonths = dogEdtMonths.toInt()


                // Years 1 to 5 give the same human age for all three breeds. From year 6 on, the
                // large breed ages fastest and the small breed slowest; year 10 gives 56 small, 60
                // medium and 66 large. The breed extra must equal one of these English strings
                // exactly.
                when (dogYears) {
                    1 -> when (dogBreed) {
                        "Medium Breed", "Small Breed", "Large Breed" -> this.dogYears = 15
                    }

                    2 -> when (dogBreed) {
                        "Medium Breed", "Small Breed", "Large Breed" -> this.dogYears = 24
                    }

                    3 -> when (dogBreed) {
                        "Medium Breed", "Small Breed", "Large Breed" -> this.dogYears = 28
                    }

                    4 -> when (dogBreed) {
                        "Medium Breed", "Small Breed", "Large Breed" -> this.dogYears = 32
                    }

                    5 -> when (dogBreed) {
                        "Medium Breed", "Small Breed", "Large Breed" -> this.dogYears = 36
                    }

                    6 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 42
                        "Small Breed" -> this.dogYears = 40
                        "Large Breed" -> this.dogYears = 45
                    }

                    7 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 47
                        "Small Breed" -> this.dogYears = 44
                        "Large Breed" -> this.dogYears = 50
                    }

                    8 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 51
                        "Small Breed" -> this.dogYears = 48
                        "Large Breed" -> this.dogYears = 55
                    }

                    9 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 56
                        "Small Breed" -> this.dogYears = 52
                        "Large Breed" -> this.dogYears = 61
                    }

                    10 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 60
                        "Small Breed" -> this.dogYears = 56
                        "Large Breed" -> this.dogYears = 66
                    }

                    11 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 65
                        "Small Breed" -> this.dogYears = 60
                        "Large Breed" -> this.dogYears = 72
                    }

                    12 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 69
                        "Small Breed" -> this.dogYears = 64
                        "Large Breed" -> this.dogYears = 77
                    }

                    13 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 74
                        "Small Breed" -> this.dogYears = 68
                        "Large Breed" -> this.dogYears = 82
                    }

                    14 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 78
                        "Small Breed" -> this.dogYears = 72
                        "Large Breed" -> this.dogYears = 88
                    }

                    15 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 83
                        "Small Breed" -> this.dogYears = 76
                        "Large Breed" -> this.dogYears = 93
                    }

                    16 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 87
                        "Small Breed" -> this.dogYears = 80
                        "Large Breed" -> this.dogYears = 99
                    }

                    17 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 92
                        "Small Breed" -> this.dogYears = 84
                        "Large Breed" -> this.dogYears = 104
                    }

                    18 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 96
                        "Small Breed" -> this.dogYears = 88
                        "Large Breed" -> this.dogYears = 109
                    }

                    19 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 101
                        "Small Breed" -> this.dogYears = 92
                        "Large Breed" -> this.dogYears = 115
                    }

                    20 -> when (dogBreed) {
                        "Medium Breed" -> this.dogYears = 105
                        "Small Breed" -> this.dogYears = 96
                        "Large Breed" -> this.dogYears = 120
                    }

                }
                // Extra months follow the cat's later-year rule for every dog year, the first
                // included. A small breed at 3 years 7 months gives 28 + 2 = 30 years and (7 % 3)
                // * 4 = 4 months.
                this.dogYears += dogMonths / 3
                this.dogMonths = (dogMonths % 3) * 4
                // Uses the same text layout as the cat result: the full sentence when months
                // remain, otherwise the bare figure that the sentence below wraps.
                this.dogAge = if (this.dogMonths > 0) {
                    "${resources.getString(R.string.your_dog_is)} ${this.dogYears} ${resources.getString(R.string.years_and)} ${this.dogMonths} ${resources.getString(R.string.months_old_in_human_years)}"
                } else {
                    "${this.dogYears} ${resources.getString(R.string.small_years)}"
                }
                binding.relDogResult.visibility = RelativeLayout.VISIBLE

                if (this.dogMonths > 0) {
                    binding.txtDogYears.text =
                        "${this.dogYears} ${resources.getString(R.string.years_and)} ${this.dogMonths} ${resources.getString(R.string.small_months)}"
                    binding.dogTxtResultYear.text = this.dogAge
                } else {
                    binding.txtDogYears.text = this.dogAge
                    binding.dogTxtResultYear.text =
                        "${resources.getString(R.string.your_dog_is)} ${this.dogAge} ${resources.getString(R.string.old_in_human_years)}"
                }

            }
            "ageFacts" -> {

                // Counts the device as online only when an active network exists and reports
                // Wi-Fi, cellular, Ethernet or Bluetooth transport. A null network or null
                // capabilities makes the chain null, and the == true test then gives false.
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val hasInternet = connectivityManager
                    .activeNetwork
                    ?.run(connectivityManager::getNetworkCapabilities)
                    ?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || it.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                                || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    } == true
                if (hasInternet) {
                    if (!BillingManager.isPremiumUser()) {
                        // The banner area is revealed only here; otherwise it keeps its layout
                        // visibility, and onResume hides it for premium users.
                        binding.adsRel.visibility = RelativeLayout.VISIBLE

                        // A new AdView is created on each run of this branch and stored in the
                        // lateinit field, which the other branches never assign.
                        adView = AdView(this@ResultActivity)
                        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                        binding.adViewContainer.addView(adView)

                        val adRequestBuilder: AdRequest.Builder = AdRequest.Builder()


                        // Anchored adaptive banner sized to the screen width in dp.
                        @Suppress("DEPRECATION")
                        val display = windowManager.defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)

                        val density = outMetrics.density
                        val adWidthPixels = outMetrics.widthPixels
                        // Converts the screen width to dp for the adaptive size; 1080 pixels at
                        // density 2.625 gives 411 dp after truncation.
                        val adWidth = (adWidthPixels.toFloat() / density).toInt()
                        val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                        checkNotNull(adView)
                        // The size is set before loadAd, since an AdView without a size cannot
                        // load.
                        adView.setAdSize(adSize)
                        adView.loadAd(adRequestBuilder.build())
                        // The empty listener leaves every AdListener callback with its default
                        // behaviour.
                        adView.adListener = object : AdListener() {

                        }

                    }


                }
                binding.txtActionBar.text = resources.getString(R.string.age_facts_calculator)

                val factsBirthDate = intent.getStringExtra("factsBirthDate").toString()

                // Expects day, month and year separated by dashes, such as "07-03-1990". A missing
                // extra becomes "null", which parse rejects with ParseException.
                val sdf = SimpleDateFormat("dd-MM-yyyy")
                val systemCal: Calendar = Calendar.getInstance()
                val birthDate: Calendar = Calendar.getInstance()
                // A date without a time parses to midnight in the default time zone, so the
                // elapsed time below runs from the start of the birth day until now.
                birthDate.time = sdf.parse(factsBirthDate)

                val birthMillis = birthDate.timeInMillis

                // Hair grows 1.25 cm for every 2,629,746,000 ms (30.436875 days) of elapsed time,
                // counted as a fraction, which is about 15 cm per year.
                hairLengthCm = (systemCal.timeInMillis - birthMillis).toDouble() / 2629746000.0 * 1.25
                // Counts 12 breaths per whole minute; Long division drops the partial minute
                // before the multiplication.
                breathsCount = 12L * ((systemCal.timeInMillis - birthMillis) / 60000)
                val totalMinutes = (systemCal.timeInMillis - birthDate.timeInMillis) / 60000
                // The division happens first, so only whole days count, each worth 24 * 60 * 11 =
                // 15,840 blinks; 10 days and 23 hours give 158,400.
                blinksCount =
                    (systemCal.timeInMillis - birthDate.timeInMillis) / 86400000L * 24L * 60L * 11L
                // Long division truncates to whole 30-day periods before the Double
                // multiplication, so nail length rises 3.5 mm at a time: 59 days give 3.5 mm, 60
                // days give 7.0.
                nailGrowthMm =
                    (systemCal.timeInMillis - birthDate.timeInMillis) / (1000L * 60L * 60L * 24L * 30L) * 3.5

                // Calendar.MONTH is zero-based, and it is compared below with Calendar's own month
                // constants.
                val birthMonth = birthDate.get(Calendar.MONTH)
                val birthDay = birthDate.get(Calendar.DAY_OF_MONTH)

                // Each month has one cut-off day: on or after it the later sign applies, before it
                // the earlier one. So 19 January gives Capricorn and 20 January gives Aquarius;
                // the else branch covers December.
                zodiacSign = when (birthMonth) {
                    Calendar.JANUARY -> if (birthDay >= 20) resources.getString(R.string.aquarius) else resources.getString(
                        R.string.capricorn
                    )
                    Calendar.FEBRUARY -> if (birthDay >= 19) resources.getString(R.string.pisces) else resources.getString(
                        R.string.aquarius
                    )
                    Calendar.MARCH -> if (birthDay >= 21) resources.getString(R.string.aries) else resources.getString(
                        R.string.pisces
                    )
                    Calendar.APRIL -> if (birthDay >= 20) resources.getString(R.string.taurus) else resources.getString(
                        R.string.aries
                    )
                    Calendar.MAY -> if (birthDay >= 21) resources.getString(R.string.gemini) else resources.getString(
                        R.string.taurus
                    )
                    Calendar.JUNE -> if (birthDay >= 21) resources.getString(R.string.cancer) else resources.getString(
                        R.string.gemini
                    )
                    Calendar.JULY -> if (birthDay >= 23) resources.getString(R.string.leo) else resources.getString(
                        R.string.cancer
                    )
                    Calendar.AUGUST -> if (birthDay >= 23) resources.getString(R.string.virgo) else resources.getString(
                        R.string.leo
                    )
                    Calendar.SEPTEMBER -> if (birthDay >= 23) resources.getString(R.string.libra) else resources.getString(
                        R.string.virgo
                    )
                    Calendar.OCTOBER -> if (birthDay >= 23) resources.getString(R.string.scorpius) else resources.getString(
                        R.string.libra
                    )
                    Calendar.NOVEMBER -> if (birthDay >= 22) resources.getString(R.string.sagittarius) else resources.getString(
                        R.string.scorpius
                    )
                    else -> if (birthDay >= 22) resources.getString(R.string.capricorn) else resources.getString(
                        R.string.sagittarius
                    )
                }
                // A third of the lifetime, in years of 365.25 days.
                val valueSleepInYears =
                    (systemCal.timeInMillis - birthDate.timeInMillis) / 3.15576E10 / 3
                // Formatted with the default locale, so the decimal separator follows the device
                // settings. The hair and nail metre values are divided from the same raw numbers.
                roundedValueSleepInYears = "%.1f".format(valueSleepInYears)
                roundedHairLengthInCentimeters = "%.2f".format(hairLengthCm)
                roundedHairLengthInMeters = "%.2f".format(hairLengthCm / 100.0)
                roundedNailGrowthInMilliMeters = "%.2f".format(nailGrowthMm)
                roundedNailGrowthInMeters = "%.2f".format(nailGrowthMm / 1000.0)

                // FactAdapter receives the facts in the order they are added here; each FactItem
                // carries an icon, a label and a value text.
                facts.add(
                    FactItem(
                        R.drawable.ic_breaths, resources.getString(R.string.you_have_taken_around),
                        "$breathsCount ${resources.getString(R.string.breaths_of_air)}"
                    )
                )


                facts.add(
                    FactItem(
                        R.drawable.ic_sleeptime,
                        resources.getString(R.string.your_sleep_time_is_around),
                        "$roundedValueSleepInYears ${resources.getString(R.string.small_years)}"
                    )
                )

                facts.add(
                    FactItem(
                        R.drawable.ic_eyeblinks, resources.getString(R.string.eye_blinks),
                        "$blinksCount ${resources.getString(R.string.blinks)}"
                    )
                )

                facts.add(
                    FactItem(
                        R.drawable.ic_hairlength,
                        resources.getString(R.string.hair_length_if_never_cut),
                        "$roundedHairLengthInCentimeters ${resources.getString(R.string.cm)} ${resources.getString(R.string.or)} $roundedHairLengthInMeters ${resources.getString(R.string.meters)}"
                    )
                )

                facts.add(
                    FactItem(
                        R.drawable.ic_nailgrowth,
                        resources.getString(R.string.nail_length_if_never_cut),
                        "$roundedNailGrowthInMilliMeters ${resources.getString(R.string.millimeter)} ${resources.getString(R.string.or)} $roundedNailGrowthInMeters ${resources.getString(R.string.meters)}"
                    )
                )
                // The icon is chosen by comparing the localized sign text with the same string
                // resources, so the mapping holds in any language. The fallback icon applies only
                // when the text matches none of them.
                facts.add(
                    FactItem(
                        when (zodiacSign) {
                            resources.getString(R.string.aquarius) -> R.drawable.ic_aquaris
                            resources.getString(R.string.pisces) -> R.drawable.ic_pisces
                            resources.getString(R.string.aries) -> R.drawable.ic_aries
                            resources.getString(R.string.taurus) -> R.drawable.ic_taurus
                            resources.getString(R.string.gemini) -> R.drawable.ic_gemini
                            resources.getString(R.string.cancer) -> R.drawable.ic_cancer
                            resources.getString(R.string.leo) -> R.drawable.ic_leo
                            resources.getString(R.string.virgo) -> R.drawable.ic_virgo
                            resources.getString(R.string.libra) -> R.drawable.ic_libra
                            resources.getString(R.string.scorpius) -> R.drawable.ic_scorpio
                            resources.getString(R.string.sagittarius) -> R.drawable.ic_sagittarius
                            resources.getString(R.string.capricorn) -> R.drawable.ic_capricorn
                            else -> R.drawable.ic_zodiac_sign
                        },
                        resources.getString(R.string.zodiac_sign),
                        zodiacSign
                    )
                )

                // The RecyclerView is made visible only in this branch, after the list is
                // complete, and its vertical LinearLayoutManager is set before the adapter.
                binding.recViewFactsResult.visibility = RecyclerView.VISIBLE
                factsResultAdapter = FactAdapter(facts)
                binding.recViewFactsResult.layoutManager = LinearLayoutManager(this)
                binding.recViewFactsResult.adapter = factsResultAdapter
            }
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so a premium state reported by
     * BillingManager at that moment removes both ad containers and the pro button. Nothing here
     * makes them visible again.
     */
    override fun onResume() {
        super.onResume()
        if (BillingManager.isPremiumUser()) {
            binding.adsRel.visibility = RelativeLayout.GONE
            binding.relPro.visibility = RelativeLayout.GONE
            binding.mediumAd.visibility = RelativeLayout.GONE
        }
    }

    /**
     * Shows the container only when there is a network and no purchase, then passes the views to
     * NativeAdLoader.loadInto.
     */
    private fun loadNativeAd() {

        // Uses the same online test as the facts branch: an active network with Wi-Fi, cellular,
        // Ethernet or Bluetooth transport.
        val connectivityManager =
            getSystemService(
                CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        val hasInternet = connectivityManager
            .activeNetwork
            ?.run(connectivityManager::getNetworkCapabilities)
            ?.let {
                it.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
                        || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
                        || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                )
                        || it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } == true
        if (hasInternet) {
            if (!BillingManager.isPremiumUser()) {
                binding.mediumAd.visibility = RelativeLayout.VISIBLE

                // The same TemplateView is passed for both of the last two parameters.
                NativeAdLoader.loadInto(this, binding.loadingtextMedium, binding.flAdplaceholderMedium, binding.flAdplaceholderMedium)
            }
        }

    }

}
