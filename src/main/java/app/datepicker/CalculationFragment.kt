/*
 * Computes and displays a person's age and shows today's date, a list of saved entries and ad or
 * upgrade sections inside an Android Fragment. The results go into static companion fields
 * (current and birth date parts, weekday names, totals, remaining months and days), so they
 * outlive any one fragment instance. onCreateView must run first: it fills currentYear,
 * yearPlusOne to yearPlusFive and todayDateText, which computeBirthdayWeekdays and
 * computeRemaining read. computeDifferences needs birthDate and targetDate assigned beforehand.
 * The saved entries from the Room database decide whether the list section and the inline native
 * ad are shown.
 */
package app.datepicker

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import app.adapter.EventAdapter
import app.ads.AdRequestConfig
import app.ads.NativeAdLoader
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

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.MonthDay
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.PeriodType
import org.joda.time.Weeks

/**
 * Fragment that also acts as the FragmentCallback, receiving onEventsCleared when the saved
 * entries are cleared.
 */
class CalculationFragment : Fragment(), FragmentCallback {

    companion object {
        @JvmField
        var agePlusTwo: Int = 0
        @JvmField
        var agePlusOne: Int = 0
        @JvmField
        var agePlusThree: Int = 0
        @JvmField
        var ageInTenYears: Int = 0
        @JvmField
        var ageInFiveYears: Int = 0
        @JvmField
        var agePlusFive: Int = 0
        @JvmField
        var agePlusFour: Int = 0
        @JvmField
        var ageDays: Int = 0
        @JvmField
        var ageMonths: Int = 0
        @JvmField
        var ageYears: Int = 0
        @JvmField
        var yearPlusFive: Int = 0
        @JvmField
        var yearPlusFour: Int = 0
        @JvmField
        var yearPlusThree: Int = 0
        @JvmField
        var yearPlusTwo: Int = 0
        @JvmField
        var yearPlusOne: Int = 0
        @JvmField
        var currentDay: Int = 0
        @JvmField
        var currentMonth: Int = 0
        @JvmField
        var currentYear: Int = 0
        @JvmField
        var birthDay: Int = 0
        @JvmField
        var birthMonth: Int = 0
        @JvmField
        var birthYear: Int = 0
        @JvmField
        var totalHours: Int = 0
        @JvmField
        var totalMinutes: Int = 0
        @JvmField
        var totalDays: Int = 0
        @JvmField
        var totalWeeks: Int = 0
        @JvmField
        var totalMonths: Int = 0
        @JvmField
        var remainingDays: Int = 0
        @JvmField
        var remainingMonths: Int = 0
        /**
         * Each lateinit String throws UninitializedPropertyAccessException if it is read before
         * assignment; the weekday fields are assigned only by a successful computeBirthdayWeekdays
         * run.
         */
        lateinit var weekdayThisYear: String
        lateinit var weekdayOfYearPlusOne: String
        lateinit var weekdayOfYearPlusTwo: String
        lateinit var weekdayOfYearPlusThree: String
        lateinit var weekdayOfYearPlusFour: String
        lateinit var weekdayOfYearPlusFive: String
        lateinit var weekdayOfBirthDay: String
        lateinit var pickedBirthDate: String
        lateinit var todayDateText: String

        // Weekday names of the birthday in this year, the next five years and the birth year
        @JvmStatic
        fun computeBirthdayWeekdays() {
            // SimpleDateFormat is lenient by default and reads "5" as month 05 because of the "-"
            // separators. A 29 February birthday in a non-leap year rolls over to 1 March, so that
            // year's weekday comes from 1 March.
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            // All seven parses run before any field is assigned, so one ParseException leaves
            // every weekday field at its previous value.
            try {
                // Expects birthDay, birthMonth and the year fields to be set already. currentYear
                // and yearPlusOne to yearPlusFive are filled in onCreateView.
                val thisYearDate = format.parse("$birthDay-$birthMonth-$currentYear")
                val plusOneDate = format.parse("$birthDay-$birthMonth-$yearPlusOne")
                val plusTwoDate = format.parse("$birthDay-$birthMonth-$yearPlusTwo")
                val plusThreeDate = format.parse("$birthDay-$birthMonth-$yearPlusThree")
                val plusFourDate = format.parse("$birthDay-$birthMonth-$yearPlusFour")
                val plusFiveDate = format.parse("$birthDay-$birthMonth-$yearPlusFive")
                val birthYearDate = format.parse("$birthDay-$birthMonth-$birthYear")
                // "EEEE" gives the full weekday name, and with no locale passed it uses the
                // device's default locale, so the stored names are localized.
                val weekdayFormat: DateFormat = SimpleDateFormat("EEEE")
                if (thisYearDate != null) {
                    weekdayThisYear = weekdayFormat.format(thisYearDate)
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

    /**
     * Assigned only in onCreateView; onResume, loadNativeAd and onEventsCleared all dereference
     * it.
     */
    lateinit var binding: CalculationBinding
    lateinit var currentDayText: TextView
    lateinit var currentMonthText: TextView
    lateinit var currentYearText: TextView
    lateinit var languageCode: String
    /**
     * Read by computeRemaining on API 26 and above as year, month and day separated by "/" or "-",
     * for example "1990/7/15".
     */
    lateinit var birthDateText: String
    /**
     * birthDate and targetDate must both be assigned before computeDifferences runs.
     */
    lateinit var birthDate: Date
    lateinit var targetDate: Date
    @JvmField
    var birthMillis: Long = 0
    @JvmField
    var targetMillis: Long = 0
    lateinit var savedAgesLayout: LinearLayout
    lateinit var birthDayText: TextView
    lateinit var birthMonthText: TextView
    lateinit var birthYearText: TextView
    /**
     * Replaced in onCreateView by the rows read from the database; loadNativeAd shows the inline
     * ad only while this list is empty.
     */
    var eventList: ArrayList<Any> = arrayListOf()
    lateinit var savedAgeAdapter: EventAdapter
    var savedAgeCount = 0
    /**
     * Zero-based month as returned by Calendar.MONTH; currentMonth holds the one-based value.
     */
    @JvmField
    var currentMonthIndex: Int = 0
    lateinit var dateListener: DateSetHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A null root with attachToRoot false returns the layout's own root view. Later the
        // binding casts that root to RelativeLayout, so changing the root type in the layout
        // causes a ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_calculation, null, false)
        // each lookup records its id so that a missing view can be reported
        var missingId = R.id.action_Bar
        // The run block returns null at the first absent view, and the elvis operator below turns
        // that into an exception naming the view. Lookups whose results are discarded still make
        // the fragment fail fast when those views are absent.
        val inflatedBinding = run {
            view.findViewById<RelativeLayout>(R.id.action_Bar) ?: return@run null
            missingId = R.id.ads
            val ads = view.findViewById<RelativeLayout>(R.id.ads) ?: return@run null
            missingId = R.id.ads165
            val ads165 = view.findViewById<RelativeLayout>(R.id.ads165) ?: return@run null
            missingId = R.id.b_day
            val bDay = view.findViewById<TextView>(R.id.b_day) ?: return@run null
            missingId = R.id.b_month
            val bMonth = view.findViewById<TextView>(R.id.b_month) ?: return@run null
            missingId = R.id.b_year
            val bYear = view.findViewById<TextView>(R.id.b_year) ?: return@run null
            missingId = R.id.btn_Calculate
            val btnCalculate = view.findViewById<RelativeLayout>(R.id.btn_Calculate) ?: return@run null
            missingId = R.id.calendar_layout
            val calendarLayout = view.findViewById<LinearLayout>(R.id.calendar_layout) ?: return@run null
            missingId = R.id.day
            val dayText = view.findViewById<TextView>(R.id.day) ?: return@run null
            missingId = R.id.edt_1
            view.findViewById<LinearLayout>(R.id.edt_1) ?: return@run null
            missingId = R.id.edt_2
            view.findViewById<LinearLayout>(R.id.edt_2) ?: return@run null
            missingId = R.id.edt_3
            view.findViewById<LinearLayout>(R.id.edt_3) ?: return@run null
            missingId = R.id.edt_4
            view.findViewById<LinearLayout>(R.id.edt_4) ?: return@run null
            missingId = R.id.fl_adplaceholder
            view.findViewById<TemplateView>(R.id.fl_adplaceholder) ?: return@run null
            missingId = R.id.fl_adplaceholder165
            val flAdplaceholder165 = view.findViewById<TemplateView>(R.id.fl_adplaceholder165) ?: return@run null
            missingId = R.id.fl_adplaceholder_Medium
            view.findViewById<TemplateView>(R.id.fl_adplaceholder_Medium) ?: return@run null
            missingId = R.id.ivCrown
            view.findViewById<LottieAnimationView>(R.id.ivCrown) ?: return@run null
            missingId = R.id.lin1
            view.findViewById<LinearLayout>(R.id.lin1) ?: return@run null
            missingId = R.id.lin2
            view.findViewById<LinearLayout>(R.id.lin2) ?: return@run null
            missingId = R.id.loadingtext
            view.findViewById<TextView>(R.id.loadingtext) ?: return@run null
            missingId = R.id.loadingtext165
            val loadingtext165 = view.findViewById<TextView>(R.id.loadingtext165) ?: return@run null
            missingId = R.id.loadingtext_Medium
            view.findViewById<TextView>(R.id.loadingtext_Medium) ?: return@run null
            missingId = R.id.medium_Ad
            val mediumAd = view.findViewById<RelativeLayout>(R.id.medium_Ad) ?: return@run null
            missingId = R.id.month
            val monthText = view.findViewById<TextView>(R.id.month) ?: return@run null
            missingId = R.id.nested
            view.findViewById<NestedScrollView>(R.id.nested) ?: return@run null
            missingId = R.id.parentRL
            view.findViewById<RelativeLayout>(R.id.parentRL) ?: return@run null
            missingId = R.id.recview
            val recview = view.findViewById<RecyclerView>(R.id.recview) ?: return@run null
            missingId = R.id.rel3
            val rel3 = view.findViewById<LinearLayout>(R.id.rel3) ?: return@run null
            missingId = R.id.relPro
            val relPro = view.findViewById<RelativeLayout>(R.id.relPro) ?: return@run null
            missingId = R.id.sa
            view.findViewById<TextView>(R.id.sa) ?: return@run null
            missingId = R.id.see_all
            val seeAll = view.findViewById<RelativeLayout>(R.id.see_all) ?: return@run null
            missingId = R.id.see_all_img
            val seeAllImg = view.findViewById<ImageView>(R.id.see_all_img) ?: return@run null
            missingId = R.id.t1
            view.findViewById<TextView>(R.id.t1) ?: return@run null
            missingId = R.id.upcoming_events
            view.findViewById<TextView>(R.id.upcoming_events) ?: return@run null
            missingId = R.id.year
            val yearText = view.findViewById<TextView>(R.id.year) ?: return@run null
            // The arguments are positional, so their order has to follow the CalculationBinding
            // parameter order.
            CalculationBinding(
                view as RelativeLayout, ads, ads165, bDay, bMonth, bYear, btnCalculate,
                calendarLayout, dayText, flAdplaceholder165, loadingtext165, mediumAd, monthText,
                recview, rel3, relPro, seeAll, seeAllImg, yearText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
        // binding must be assigned before loadNativeAd, onResume and onEventsCleared run, since each
        // reads it.
        binding = inflatedBinding
        // Language code of the default locale, used only for the right-to-left check further down.
        languageCode = Locale.getDefault().language
        val activity = requireActivity()

        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        // These views are cached in fields so they can be reached without going through the
        // binding.
        currentDayText = binding.day
        currentMonthText = binding.month
        currentYearText = binding.year
        birthDayText = binding.bDay
        birthMonthText = binding.bMonth
        birthYearText = binding.bYear
        savedAgesLayout = binding.rel3

        // ==================== current date ====================
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        currentMonthIndex = calendar[Calendar.MONTH]
        currentMonth = currentMonthIndex + 1
        currentDay = calendar[Calendar.DAY_OF_MONTH]
        // The five following years feed the weekday calculation, and yearPlusOne is also the
        // target year in the pre-API-26 branch of computeRemaining.
        yearPlusOne = currentYear + 1
        yearPlusTwo = currentYear + 2
        yearPlusThree = currentYear + 3
        yearPlusFour = currentYear + 4
        yearPlusFive = currentYear + 5


        //current date
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val currentDate = sdf.format(Calendar.getInstance().time)
        todayDateText = (currentDate)

        currentDayText.text = currentDay.toString()
        // currentMonth always lies in 1 to 12 here, so each month gets its localized string and no
        // else branch is needed.
        when (currentMonth) {
            1 -> currentMonthText.text = requireContext().resources.getString(R.string.jan)
            2 -> currentMonthText.text = requireContext().resources.getString(R.string.feb)
            3 -> currentMonthText.text = requireContext().resources.getString(R.string.mar)
            4 -> currentMonthText.text = requireContext().resources.getString(R.string.apr)
            5 -> currentMonthText.text = requireContext().resources.getString(R.string.mayyy)
            6 -> currentMonthText.text = requireContext().resources.getString(R.string.jun)
            7 -> currentMonthText.text = requireContext().resources.getString(R.string.jul)
            8 -> currentMonthText.text = requireContext().resources.getString(R.string.aug)
            9 -> currentMonthText.text = requireContext().resources.getString(R.string.sep)
            10 -> currentMonthText.text = requireContext().resources.getString(R.string.oct)
            11 -> currentMonthText.text = requireContext().resources.getString(R.string.nov)
            12 -> currentMonthText.text = requireContext().resources.getString(R.string.dec)
        }
        currentYearText.text = currentYear.toString()

        // Each clickable view gets its own CalculateClickListener with a distinct integer code (0
        // to 3); dateListener is built with code 1.
        binding.calendarLayout.setOnClickListener(CalculateClickListener(this, 0))

        dateListener = DateSetHandler(1, this)
        binding.btnCalculate.setOnClickListener(CalculateClickListener(this, 1))
        binding.seeAll.setOnClickListener(CalculateClickListener(this, 2))

        binding.relPro.setOnClickListener(CalculateClickListener(this, 3))

        //============== for right to left
        if (languageCode == "fa" || languageCode == "ar" || languageCode == "ur" || languageCode == "iw") {
            binding.seeAllImg.scaleX = -1f
        }

        AdLoader(
            requireActivity(),
            arrayOf("ca-app-pub-0000000000000000/0000000000"),
            AdRequestConfig(13)
        ).load()


        // allowMainThreadQueries stops Room from throwing IllegalStateException when allUsers is
        // read synchronously on the UI thread. fallbackToDestructiveMigration drops and recreates
        // the tables, losing saved entries, when the schema version changes without a migration.
        val builder = Room.databaseBuilder(requireContext(), AppDatabase::class.java, "room5")
        builder.allowMainThreadQueries()
        builder.fallbackToDestructiveMigration()
        val db = builder.build()

        // The rows are copied into a new list before the database is closed, so the adapter keeps
        // working after close.
        eventList = ArrayList<Any>(db.userDao().allUsers)
        db.close()

        savedAgeAdapter = EventAdapter(
            eventList, requireActivity(), ActionDispatcher(8, this)
        )
        binding.recview.layoutManager = LinearLayoutManager(context)
        binding.recview.adapter = savedAgeAdapter
        // The saved-entries section (rel3) is hidden when the adapter reports zero items and shown
        // otherwise.
        savedAgeCount = savedAgeAdapter.itemCount
        savedAgeAdapter.notifyDataSetChanged()
        if (savedAgeCount < 1) {
            savedAgesLayout.visibility = View.GONE
        } else {
            savedAgesLayout.visibility = View.VISIBLE
        }

        // Called after eventList is loaded, because the ad decision depends on whether that list
        // is empty.
        loadNativeAd()

        return view
    }

    /**
     * For premium users, every resume hides the upgrade button and all three ad containers, then
     * redraws the list. For other users the visibility set in onCreateView is left unchanged.
     */
    override fun onResume() {
        super.onResume()

        if (BillingManager.isPremiumUser()) {
            binding.run {
                relPro.visibility = View.GONE
                ads.visibility = View.GONE
                mediumAd.visibility = View.GONE
                ads165.visibility = View.GONE
            }
            savedAgeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The inline ad container ads165 becomes visible and starts loading only when a network is
     * connected, the user is not premium and eventList is empty. In every other case it is hidden.
     */
    fun loadNativeAd() {

        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo == null || !connectivityManager.activeNetworkInfo!!.isConnected) {
            binding.ads165.visibility = View.GONE
            //no wifi or mobile data are available - network not connected
        } else {
            if (!BillingManager.isPremiumUser() && eventList.isEmpty()) {
                binding.ads165.visibility = View.VISIBLE
                NativeAdLoader.loadInto(
                    requireActivity(),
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
     * loadNativeAd shows the ad only if eventList is empty at this point. The list section is
     * hidden whatever the result.
     */
    override fun onEventsCleared() {
        loadNativeAd()
        binding.rel3.visibility = View.GONE
    }

    /**
     * Sets remainingMonths and remainingDays to the time left until the next birthday. It uses
     * java.time on API 26 and above and SimpleDateFormat with Joda-Time below.
     */
    fun computeRemaining() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the month and day of the birth date are used
            val fmt = DateTimeFormatter.ofPattern("yyyy-M-d")
            // A 29 February birth date stays as a MonthDay, and atYear turns it into 28 February
            // in non-leap years.
            val birthMonthDay = MonthDay.from(LocalDate.parse(birthDateText.replace("/", "-"), fmt))

            // today's date in the device's time zone
            val today = LocalDate.now()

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
                // or not this year's has passed. todayDateText must be set by onCreateView first.
                val nextBirthday = format.parse("$birthDay-$birthMonth-$yearPlusOne")
                val today = format.parse(todayDateText)
                // The yearMonthDay period splits off whole years, which are then dropped. For
                // example, today 10-03-2025 and birthday 15-7 give a target of 15-07-2026, a
                // period of 1 year 4 months 5 days, and stored values of 4 and 5.
                val diff = org.joda.time.Period(today.time, nextBirthday.time, PeriodType.yearMonthDay())
                remainingMonths = diff.months
                remainingDays = diff.days
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills totalMonths, totalWeeks, totalDays, totalHours and totalMinutes from birthDate to
     * targetDate.
     */
    fun computeDifferences() {

        // Joda DateTime built from a Date uses the default time zone.
        val birth = DateTime(birthDate)
        val target = DateTime(targetDate)

        // Every count goes from birth to target, and each uses its own Joda-Time unit.
        val monthsBetween = Months.monthsBetween(birth, target)
        totalMonths = monthsBetween.months


        val weeksBetween = Weeks.weeksBetween(birth, target)
        totalWeeks = weeksBetween.weeks


        val daysBetween = Days.daysBetween(birth, target)
        totalDays = daysBetween.days


        val hoursBetween = Hours.hoursBetween(birth, target)

        totalHours = hoursBetween.hours


        // Minutes are an Int, and Joda throws ArithmeticException if the count exceeds the Int
        // range.
        val minutesBetween = Minutes.minutesBetween(birth, target)
        totalMinutes = minutesBetween.minutes

    }


}
