package app.datepicker

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.EventAdapter
import app.ads.AdRequestConfig
import app.ads2.AdLoader
import app.billing.BillingManager
import app.binding.CalculationBinding
import app.dispatch.ActionDispatcher
import app.events.DateSetHandler
import app.ui.FragmentCallback

import com.airbnb.lottie.LottieAnimationView
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import com.pelreria.agecalculator.db.AppDatabase
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.play_billing.h3_2

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.MonthDay
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

import u6.c0_2

import yc.a0_2
import yc.b_2
import yc.i_2
import yc.k_2
import yc.l_2
import yc.q_2
import yc.r_2
import yc.t
import yc.u_2

import z0.v_2

import zc.h_2

class CalculationFragment : v_2(), FragmentCallback {

    companion object {
        var nextBirthdayDay: Int = 0
        var nextBirthdayMonth: Int = 0
        var nextBirthdayYear: Int = 0
        var pendingWeeks: Int = 0
        var pendingDays: Int = 0
        var pendingMonths: Int = 0
        var pendingYears: Int = 0
        var ageDays: Int = 0
        var ageMonths: Int = 0
        var ageYears: Int = 0
        var yearPlusFive: Int = 0
        var yearPlusFour: Int = 0
        var yearPlusuThree: Int = 0
        var yearPlusTwo: Int = 0
        var yearPlusOne: Int = 0
        var currentDay: Int = 0
        var currentMonth: Int = 0
        var currentYear: Int = 0
        var birthDay: Int = 0
        var birthMonth: Int = 0
        var birthYear: Int = 0
        var daysDifference: Int = 0
        var hoursDifference: Int = 0
        var weeksDifference: Int = 0
        var monthsDifference: Int = 0
        var yearsDifference: Int = 0
        var remainingDays: Int = 0
        var remainingMonths: Int = 0
        lateinit var weekdayOfBirthDate: String
        lateinit var weekdayOfYearPlusOne: String
        lateinit var weekdayOfYearPlusTwo: String
        lateinit var weekdayOfYearPlusThree: String
        lateinit var weekdayOfYearPlusFour: String
        lateinit var weekdayOfYearPlusFive: String
        lateinit var weekdayOfBirthDay: String
        lateinit var weekdayOfCurrentDay: String
        lateinit var todayDateText: String

        // Weekday names of the birthday in this year, the next five years and the birth year
        @JvmStatic
        fun computeBirthdayWeekdays() {
            // Pattern and parsing are lenient by default, so an impossible date rolls over instead
            // of failing. For example, "29-2-2025" parses as 1 March 2025. The day and month are
            // not zero-padded here, which "dd" and "MM" still accept.
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            // One try covers all seven parses, so a ParseException skips every later assignment.
            // The weekday fields then keep their earlier values, or stay uninitialised on a first
            // call.
            try {
                // Expects birthDay, birthMonth and the year fields to be set already. currentYear
                // and yearPlusOne to yearPlusFive are filled in z.
                val thisYearDate = format.parse("$birthDay-$birthMonth-$currentYear")
                val plusOneDate = format.parse("$birthDay-$birthMonth-$yearPlusOne")
                val plusTwoDate = format.parse("$birthDay-$birthMonth-$yearPlusTwo")
                val plusThreeDate = format.parse("$birthDay-$birthMonth-$yearPlusuThree")
                val plusFourDate = format.parse("$birthDay-$birthMonth-$yearPlusFour")
                val plusFiveDate = format.parse("$birthDay-$birthMonth-$yearPlusFive")
                val birthYearDate = format.parse("$birthDay-$birthMonth-$birthYear")
                // Weekday names come out in the default locale, e.g. "Monday" or "lundi".
                val weekdayFormat: DateFormat = SimpleDateFormat("EEEE")
                if (thisYearDate != null) {
                    weekdayOfBirthDate = weekdayFormat.format(thisYearDate)
                }
                if (plusOneDate != null) {
                    weekdayOfYearPlusOne = weekdayFormat.format(plusOneDate)
                }
                if (plusTwoDate != null) {
                    weekdayOfYearPlusTwo = weekdayFormat.format(plusTwoDate)
                }
                if (plusThreeDate != null) {
                    weekdayOfYearPlusThree = weekdayFormat.format(plusThreeDate)
                }
                if (plusFourDate != null) {
                    weekdayOfYearPlusFour = weekdayFormat.format(plusFourDate)
                }
                if (plusFiveDate != null) {
                    weekdayOfYearPlusFive = weekdayFormat.format(plusFiveDate)
                }
                if (birthYearDate != null) {
                    weekdayOfBirthDay = weekdayFormat.format(birthYearDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    lateinit var binding: CalculationBinding
    lateinit var day: TextView
    lateinit var month: TextView
    lateinit var year: TextView
    lateinit var languageCode: String
    lateinit var birthDateText: String
    lateinit var birthDate: Date
    lateinit var targetDate: Date
    var birthMillis: Long = 0
    var targetMillis: Long = 0
    lateinit var emptyText: LinearLayout
    lateinit var b_day: TextView
    lateinit var b_month: TextView
    lateinit var b_year: TextView
    var eventList: ArrayList<Any> = arrayListOf()
    lateinit var resultAdapter: EventAdapter
    var resultCount = 0
    var currentMonthIndex: Int = 0
    lateinit var nativeAdLoader: DateSetHandler

    override fun z(
        inflater: LayoutInflater, group: ViewGroup?
    ): View {

        val view = n().inflate(R.layout.fragment_calculation, null, false)
        // each lookup records its id so that a missing view can be reported
        var missingId = R.id.action_Bar
        // Lookups whose result is discarded still make the whole block return null if that view is
        // absent from the layout.
        val inflatedBinding = run {
            c0_2.f<RelativeLayout>(view, R.id.action_Bar) ?: return@run null
            missingId = R.id.ads
            val ads = c0_2.f<RelativeLayout>(view, R.id.ads) ?: return@run null
            missingId = R.id.ads165
            val ads165 = c0_2.f<RelativeLayout>(view, R.id.ads165) ?: return@run null
            missingId = R.id.b_day
            val bDay = c0_2.f<TextView>(view, R.id.b_day) ?: return@run null
            missingId = R.id.b_month
            val bMonth = c0_2.f<TextView>(view, R.id.b_month) ?: return@run null
            missingId = R.id.b_year
            val bYear = c0_2.f<TextView>(view, R.id.b_year) ?: return@run null
            missingId = R.id.btn_Calculate
            val btnCalculate = c0_2.f<RelativeLayout>(view, R.id.btn_Calculate) ?: return@run null
            missingId = R.id.calendar_layout
            val calendarLayout = c0_2.f<LinearLayout>(view, R.id.calendar_layout) ?: return@run null
            missingId = R.id.day
            val dayText = c0_2.f<TextView>(view, R.id.day) ?: return@run null
            missingId = R.id.edt_1
            c0_2.f<LinearLayout>(view, R.id.edt_1) ?: return@run null
            missingId = R.id.edt_2
            c0_2.f<LinearLayout>(view, R.id.edt_2) ?: return@run null
            missingId = R.id.edt_3
            c0_2.f<LinearLayout>(view, R.id.edt_3) ?: return@run null
            missingId = R.id.edt_4
            c0_2.f<LinearLayout>(view, R.id.edt_4) ?: return@run null
            missingId = R.id.fl_adplaceholder
            c0_2.f<TemplateView>(view, R.id.fl_adplaceholder) ?: return@run null
            missingId = R.id.fl_adplaceholder165
            val flAdplaceholder165 = c0_2.f<TemplateView>(view, R.id.fl_adplaceholder165) ?: return@run null
            missingId = R.id.fl_adplaceholder_Medium
            c0_2.f<TemplateView>(view, R.id.fl_adplaceholder_Medium) ?: return@run null
            missingId = R.id.ivCrown
            c0_2.f<LottieAnimationView>(view, R.id.ivCrown) ?: return@run null
            missingId = R.id.lin1
            c0_2.f<LinearLayout>(view, R.id.lin1) ?: return@run null
            missingId = R.id.lin2
            c0_2.f<LinearLayout>(view, R.id.lin2) ?: return@run null
            missingId = R.id.loadingtext
            c0_2.f<TextView>(view, R.id.loadingtext) ?: return@run null
            missingId = R.id.loadingtext165
            val loadingtext165 = c0_2.f<TextView>(view, R.id.loadingtext165) ?: return@run null
            missingId = R.id.loadingtext_Medium
            c0_2.f<TextView>(view, R.id.loadingtext_Medium) ?: return@run null
            missingId = R.id.medium_Ad
            val mediumAd = c0_2.f<RelativeLayout>(view, R.id.medium_Ad) ?: return@run null
            missingId = R.id.month
            val monthText = c0_2.f<TextView>(view, R.id.month) ?: return@run null
            missingId = R.id.nested
            c0_2.f<NestedScrollView>(view, R.id.nested) ?: return@run null
            missingId = R.id.parentRL
            c0_2.f<RelativeLayout>(view, R.id.parentRL) ?: return@run null
            missingId = R.id.recview
            val recview = c0_2.f<RecyclerView>(view, R.id.recview) ?: return@run null
            missingId = R.id.rel3
            val rel3 = c0_2.f<LinearLayout>(view, R.id.rel3) ?: return@run null
            missingId = R.id.relPro
            val relPro = c0_2.f<RelativeLayout>(view, R.id.relPro) ?: return@run null
            missingId = R.id.sa
            c0_2.f<TextView>(view, R.id.sa) ?: return@run null
            missingId = R.id.see_all
            val seeAll = c0_2.f<RelativeLayout>(view, R.id.see_all) ?: return@run null
            missingId = R.id.see_all_img
            val seeAllImg = c0_2.f<ImageView>(view, R.id.see_all_img) ?: return@run null
            missingId = R.id.t1
            c0_2.f<TextView>(view, R.id.t1) ?: return@run null
            missingId = R.id.upcoming_events
            c0_2.f<TextView>(view, R.id.upcoming_events) ?: return@run null
            missingId = R.id.year
            val yearText = c0_2.f<TextView>(view, R.id.year) ?: return@run null
            // The inflated root must be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            CalculationBinding(
                view as RelativeLayout, ads, ads165, bDay, bMonth, bYear, btnCalculate,
                calendarLayout, dayText, flAdplaceholder165, loadingtext165, mediumAd, monthText,
                recview, rel3, relPro, seeAll, seeAllImg, yearText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
        // binding must be assigned before loadNativeAd, E and onEventsCleared run, since each
        // reads it.
        binding = inflatedBinding
        languageCode = Locale.getDefault().language
        val activity = K()

        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        day = binding.day
        month = binding.month
        year = binding.year
        b_day = binding.bDay
        b_month = binding.bMonth
        b_year = binding.bYear
        emptyText = binding.rel3

        // ==================== current date ====================
        val c = Calendar.getInstance()
        currentYear = c[Calendar.YEAR]
        currentMonthIndex = c[Calendar.MONTH]
        // Calendar.MONTH is zero-based, so January is 0. currentMonth is 1..12 to match the when
        // below.
        currentMonth = currentMonthIndex + 1
        currentDay = c[Calendar.DAY_OF_MONTH]
        // These years feed computeBirthdayWeekdays and the fallback branch of computeRemaining.
        yearPlusOne = currentYear + 1
        yearPlusTwo = currentYear + 2
        yearPlusuThree = currentYear + 3
        yearPlusFour = currentYear + 4
        yearPlusFive = currentYear + 5


        //current date
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val currentDate = sdf.format(Calendar.getInstance().time)
        // Zero-padded "dd-MM-yyyy", e.g. "07-03-2024". The fallback in computeRemaining parses it
        // back with the same pattern.
        todayDateText = (currentDate)

        day.text = currentDay.toString()
        when (currentMonth) {
            1 -> month.text = L().resources.getString(R.string.jan)
            2 -> month.text = L().resources.getString(R.string.feb)
            3 -> month.text = L().resources.getString(R.string.mar)
            4 -> month.text = L().resources.getString(R.string.apr)
            5 -> month.text = L().resources.getString(R.string.mayyy)
            6 -> month.text = L().resources.getString(R.string.jun)
            7 -> month.text = L().resources.getString(R.string.jul)
            8 -> month.text = L().resources.getString(R.string.aug)
            9 -> month.text = L().resources.getString(R.string.sep)
            10 -> month.text = L().resources.getString(R.string.oct)
            11 -> month.text = L().resources.getString(R.string.nov)
            12 -> month.text = L().resources.getString(R.string.dec)
        }
        year.text = currentYear.toString()

        binding.calendarLayout.setOnClickListener(CalculateClickListener(this, 0))

        nativeAdLoader = DateSetHandler(1, this)
        binding.btnCalculate.setOnClickListener(CalculateClickListener(this, 1))
        binding.seeAll.setOnClickListener(CalculateClickListener(this, 2))

        binding.relPro.setOnClickListener(CalculateClickListener(this, 3))

        //============== for right to left
        if (languageCode == "fa" || languageCode == "ar" || languageCode == "ur" || languageCode == "iw") {
            binding.seeAllImg.scaleX = -1f
        }

        AdLoader(
            K(),
            arrayOf("ca-app-pub-0000000000000000/0000000000"),
            AdRequestConfig(13)
        ).load()


        val builder = i3_2.b(L(), AppDatabase::class.java, "room5")
        builder.j = true
        builder.l_3 = false
        builder.m = true
        val db = builder.b() as AppDatabase

        eventList = db.userDao().all

        resultAdapter = EventAdapter(
            eventList, K(), ActionDispatcher(8, this)
        )
        binding.recview.layoutManager = LinearLayoutManager(m())
        binding.recview.adapter = resultAdapter
        // Read before refresh(), so this is the count of the list as loaded from the database.
        resultCount = resultAdapter.itemCount
        resultAdapter.refresh()
        // rel3 is shown only when at least one saved event exists. onEventsCleared hides it again.
        if (resultCount < 1) {
            emptyText.visibility = View.GONE
        } else {
            emptyText.visibility = View.VISIBLE
        }

        loadNativeAd()

        return view
    }

    override fun E() {
        d0 = true

        // After a purchase the pro entry and all three ad containers are hidden, and the list is
        // refreshed.
        if (BillingManager.hasPurchased()) {
            binding.run {
                relPro.visibility = View.GONE
                ads.visibility = View.GONE
                mediumAd.visibility = View.GONE
                ads165.visibility = View.GONE
            }
            resultAdapter.refresh()
        }
    }

    fun loadNativeAd() {

        val connMngr = L().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active or connected network, the ad slot is hidden and nothing is requested.
        if (connMngr.activeNetworkInfo == null || !connMngr.activeNetworkInfo!!.isConnected) {
            binding.ads165.visibility = View.GONE
            //no wifi or mobile data are available - network not connected
        } else {
            // The native ad is requested only for users without a purchase and with no saved
            // events.
            if (!BillingManager.hasPurchased() && eventList.isEmpty()) {
                binding.ads165.visibility = View.VISIBLE
                h3_2.j(
                    K(),
                    binding.loadingtext165,
                    binding.flAdplaceholder165,
                    binding.flAdplaceholder165
                )
            } else {
                binding.ads165.visibility = View.GONE
            }
        }
    }

    /**
     * Re-evaluates the ad slot once events are cleared, then hides the events section.
     */
    override fun onEventsCleared() {
        loadNativeAd()
        binding.rel3.visibility = View.GONE
    }

    fun computeRemaining() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the month and day of the birth date are used
            val fmt = DateTimeFormatter.ofPattern("yyyy-M-d")
            // birthDateText must be year first, with "/" or "-" separators. For example,
            // "1990/3/7" becomes "1990-3-7" and then MonthDay 03-07. The year is discarded.
            val birthMonthDay = MonthDay.from(LocalDate.parse(birthDateText.replace("/", "-"), fmt))

            // today's date in the Asia/Karachi zone
            val today = LocalDate.now(ZoneId.of("Asia/Karachi"))

            // Build candidate next birthday in CURRENT YEAR using month-day
            var candidate = birthMonthDay.atYear(today.year)
            Log.d("nxt", "remainingMonthsDays: $candidate")

            // If candidate already passed (today is after this year's birthday), move to next year
            if (candidate.isBefore(today)) {
                candidate = candidate.plusYears(1)
                Log.d("nxt", "remainingMonthsDays1: $candidate")
            }

            // Compute calendar difference between today and the candidate birthday
            var remaining = Period.between(today, candidate).normalized()

            remainingMonths = remaining.months
            remainingDays = remaining.days
        } else {
            try {
                val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                // This branch always measures against next year's birthday (yearPlusOne), whether
                // or not this year's has passed. todayDateText must be set by z first.
                val start = format.parse("$birthDay-$birthMonth-$yearPlusOne")
                val end = format.parse(todayDateText)
                // Arguments go as today first, birthday second.
                val diff: h_2 = t(end.time, start.time, u_2.g())
                val type = diff.B
                // an index of -1 means the period type has no such field
                val monthsIndex = type.D[u_2.E]
                remainingMonths = if (monthsIndex == -1) 0 else diff.d(monthsIndex)
                val daysIndex = type.D[u_2.F]
                remainingDays = if (daysIndex != -1) diff.d(daysIndex) else 0
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * birthDate and targetDate are lateinit and must be assigned before this runs, otherwise it
     * throws UninitializedPropertyAccessException.
     */
    fun computeDifferences() {

        val bD = b_2(birthDate)
        val cD = b_2(targetDate)

        // Every count here passes target first and birth second, and each uses its own k_2 unit
        // constant.
        val yearsCount = zc.i_2.f(cD, bD, k_2.H)
        // Counts 0..12 and the two Int extremes reuse preset r_2 constants. Any other count gets a
        // new instance. yearsDifference is read from B either way.
        val differenceInYears = when (yearsCount) {
            Int.MIN_VALUE -> r_2.Q
            Int.MAX_VALUE -> r_2.P
            0 -> r_2.C
            1 -> r_2.D
            2 -> r_2.E
            3 -> r_2.F
            4 -> r_2.G
            5 -> r_2.H
            6 -> r_2.I
            7 -> r_2.J
            8 -> r_2.K
            9 -> r_2.L
            10 -> r_2.M
            11 -> r_2.N
            12 -> r_2.O
            else -> r_2(yearsCount)
        }
        yearsDifference = differenceInYears.B


        val monthsCount = zc.i_2.f(cD, bD, k_2.I)
        // Same mapping as for years, with presets only for 0..3 and the extremes.
        val differenceInMonths = when (monthsCount) {
            Int.MIN_VALUE -> a0_2.H
            Int.MAX_VALUE -> a0_2.G
            0 -> a0_2.C
            1 -> a0_2.D
            2 -> a0_2.E
            3 -> a0_2.F
            else -> a0_2(monthsCount)
        }
        monthsDifference = differenceInMonths.B


        // Weeks go through i_2.i directly, with no preset mapping.
        val differenceInWeek = i_2.i(cD, bD)
        weeksDifference = differenceInWeek.B


        val daysCount = zc.i_2.f(cD, bD, k_2.L)
        // Presets cover 0..8 and the extremes. Every other day count builds a new l_2.
        val differenceInDays = when (daysCount) {
            Int.MIN_VALUE -> l_2.M
            Int.MAX_VALUE -> l_2.L
            0 -> l_2.C
            1 -> l_2.D
            2 -> l_2.E
            3 -> l_2.F
            4 -> l_2.G
            5 -> l_2.H
            6 -> l_2.I
            7 -> l_2.J
            8 -> l_2.K
            else -> l_2(daysCount)
        }

        daysDifference = differenceInDays.B


        val hoursCount = zc.i_2.f(cD, bD, k_2.M)
        // Presets cover 0..3 and the extremes. Every other hour count builds a new q_2.
        val differenceInHours = when (hoursCount) {
            Int.MIN_VALUE -> q_2.H
            Int.MAX_VALUE -> q_2.G
            0 -> q_2.C
            1 -> q_2.D
            2 -> q_2.E
            3 -> q_2.F
            else -> q_2(hoursCount)
        }
        hoursDifference = differenceInHours.B

    }


}
