/*
 * Shows an age-calculation result: it inflates the result layout, checks that each required child
 * view is present and of the expected type, and wraps them in a ResultViewBinding whose views are
 * copied into the fields below. onCreateView reads the picked day, month and year from the
 * arguments. It fills the texts from figures already computed and stored as static members of
 * CalculationFragment, works out the milliseconds until the next birthday, and starts an
 * AgeCountDownTimer with that span. A medium native ad is loaded only when a network is up and the
 * user is not premium. onResume hides the ad once the user is premium, and onDestroyView cancels
 * the timer that onCreateView started.
 */
package app.events

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.NativeAdLoader
import app.billing.BillingManager
import app.binding.ResultViewBinding
import app.datepicker.CalculationFragment
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fragment for displaying the result, loading the medium ads
 */
class ResultFragment : Fragment() {
    /**
     * Every lateinit view field is assigned from the binding in onCreateView, so reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var yearsText: TextView
    lateinit var monthsText: TextView
    lateinit var daysText: TextView
    lateinit var agePlusFiveText: TextView
    lateinit var agePlusFourText: TextView
    lateinit var agePlusOneText: TextView
    lateinit var agePlusTwoText: TextView
    lateinit var agePlusThreeText: TextView
    lateinit var remainingMonthsText: TextView
    lateinit var remainingDaysText: TextView
    lateinit var remainingHoursText: TextView
    lateinit var remainingMinutesText: TextView
    lateinit var totalMonthsText: TextView
    lateinit var totalDaysText: TextView
    lateinit var totalWeeksText: TextView
    lateinit var totalHoursText: TextView
    /**
     * The five year, age and weekday slots map in order to the views whose ids end in 2023 through
     * 2027. Their text comes from CalculationFragment's PlusOne to PlusFive members, not from
     * those id digits.
     */
    lateinit var yearPlusOneText: TextView
    lateinit var yearPlusTwoText: TextView
    lateinit var yearPlusThreeText: TextView
    lateinit var yearPlusFourText: TextView
    lateinit var yearPlusFiveText: TextView
    lateinit var weekdayPlusTwoText: TextView
    lateinit var weekdayPlusThreeText: TextView
    lateinit var weekdayPlusFourText: TextView
    lateinit var weekdayPlusFiveText: TextView
    lateinit var weekdayPlusOneText: TextView
    lateinit var ageInFiveYearsText: TextView
    lateinit var ageInTenYearsText: TextView
    lateinit var birthdayMessageText: TextView
    lateinit var birthMonthNameText: TextView
    lateinit var celebrityText1: TextView
    lateinit var celebrityText2: TextView
    lateinit var celebrityText3: TextView
    var elapsedMillis: Long = 0
    var intervalMillis: Long = 0
    /**
     * Epoch milliseconds from the whole-second current time to midnight of the next birthday,
     * computed in onCreateView and handed to the timer.
     */
    var remainingMillis: Long = 0
    // The countdown's hour of the day and minute of the hour, written by AgeCountDownTimer.
    @JvmField
    var remainingHours: Long = 0
    @JvmField
    var remainingMinutes: Long = 0
    /**
     * Current time in epoch milliseconds after the format/parse round trip, so its last three
     * digits are always 000.
     */
    var currentMillis: Long = 0
    /**
     * The next birthday in "dd/MM/yyyy HH:mm:ss" form. Because it comes from a date-only parse,
     * its time part is always 00:00:00.
     */
    var nextBirthdayText: String? = null
    /**
     * These hold Bundle ints, and getInt yields 0 for an absent key. A month outside 1..12 matches
     * neither when block, so the month and name texts keep the layout's own text.
     */
    var pickDay: Int = 0
    var pickMonth: Int = 0
    var pickYear: Int = 0
    var currentDate: Date? = null
    /**
     * The same instant as nextBirthdayDate, re-read from nextBirthdayText so both sides of the
     * subtraction pass through the same whole-second format.
     */
    var nextBirthday: Date? = null
    var nextBirthdayDate: Date? = null
    lateinit var binding: ResultViewBinding
    /**
     * Set only when remainingDays is non-zero, to remainingDays minus one; otherwise it keeps its
     * previous value.
     */
    var remainingProgress: Int = 0
    /**
     * Created and started in onCreateView, which runs before onDestroyView cancels it.
     */
    lateinit var countDownTimer: AgeCountDownTimer

    /**
     * Inflates the result layout, fills in the age details and loads the medium native ad
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This uses the fragment's own layoutInflater rather than the inflater parameter. With a
        // null parent, the root element's layout_ attributes are not applied here; the returned
        // view is attached by the fragment manager.
        val view = layoutInflater.inflate(R.layout.fragment_result, null, false)

        // Looks up a child of the inflated layout and fails with the missing id's name when it is absent
        fun required(id: Int): View {
            // findViewById searches the inflated view and all its descendants, and returns null
            // when no view has the id.
            val found: View? = view.findViewById(id)
            return found
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Each lookup is cast right away, so a view with the right id but another class fails with
        // ClassCastException before the binding is built.
        val age10years = required(R.id.age10years) as TextView
        val age2023 = required(R.id.age2023) as TextView
        val age2024 = required(R.id.age2024) as TextView
        val age2025 = required(R.id.age2025) as TextView
        val age2026 = required(R.id.age2026) as TextView
        val age2027 = required(R.id.age2027) as TextView
        val age5years = required(R.id.age5years) as TextView
        // Views whose result is dropped are still looked up, so their presence and type are
        // checked even though nothing keeps them.
        required(R.id.age_status) as RelativeLayout
        val bDay = required(R.id.b_day) as TextView
        val bMonth = required(R.id.b_month) as TextView
        val bYear = required(R.id.b_year) as TextView
        required(R.id.birthday_Countdown) as RelativeLayout
        val btwDays = required(R.id.btw_days) as TextView
        val btwHours = required(R.id.btw_hours) as TextView
        val btwMonths = required(R.id.btw_months) as TextView
        val btwWeeks = required(R.id.btw_weeks) as TextView
        val cDays = required(R.id.c_days) as TextView
        val cHours = required(R.id.c_hours) as TextView
        val cMinutes = required(R.id.c_minutes) as TextView
        val cMonths = required(R.id.c_months) as TextView
        val calendarLayout = required(R.id.calendar_layout) as LinearLayout
        val day2023 = required(R.id.day2023) as TextView
        val day2024 = required(R.id.day2024) as TextView
        val day2025 = required(R.id.day2025) as TextView
        val day2026 = required(R.id.day2026) as TextView
        val day2027 = required(R.id.day2027) as TextView
        val days = required(R.id.days) as TextView
        required(R.id.edt_3) as LinearLayout
        required(R.id.edt_4) as LinearLayout
        val flAdplaceholderMedium = required(R.id.fl_adplaceholder_Medium) as TemplateView
        required(R.id.last) as LinearLayout
        val legend = required(R.id.legend) as TextView
        val legend1 = required(R.id.legend1) as TextView
        val legend2 = required(R.id.legend2) as TextView
        val legend3 = required(R.id.legend3) as TextView
        required(R.id.legends) as LinearLayout
        required(R.id.lin) as LinearLayout
        required(R.id.linAge) as LinearLayout
        required(R.id.ll3) as LinearLayout
        val loadingtextMedium = required(R.id.loadingtext_Medium) as TextView
        val mediumAd = required(R.id.medium_Ad) as RelativeLayout
        val months = required(R.id.months) as TextView
        val progressBarDays = required(R.id.progressBar_Days) as ProgressBar
        val progressBarHours = required(R.id.progressBar_Hours) as ProgressBar
        val progressBarMinutes = required(R.id.progressBar_Minutes) as ProgressBar
        val progressBarMonths = required(R.id.progressBar_Months) as ProgressBar
        required(R.id.r1) as RelativeLayout
        required(R.id.r3) as RelativeLayout
        required(R.id.rel1) as RelativeLayout
        val relCountdown = required(R.id.relCountdown) as RelativeLayout
        required(R.id.rel_Legends) as RelativeLayout
        required(R.id.rr1) as RelativeLayout
        required(R.id.rr2) as RelativeLayout
        required(R.id.rr3) as RelativeLayout
        required(R.id.rr4) as RelativeLayout
        val save = required(R.id.save) as RelativeLayout
        val scroll = required(R.id.scroll) as ScrollView
        required(R.id.select) as TextView
        val share = required(R.id.share) as RelativeLayout
        required(R.id.t1) as TextView
        required(R.id.txt1) as TextView
        required(R.id.txt2) as TextView
        val txt4 = required(R.id.txt4) as TextView
        required(R.id.txt5) as TextView
        required(R.id.upcoming_birthdays) as LinearLayout
        val year2023 = required(R.id.year2023) as TextView
        val year2024 = required(R.id.year2024) as TextView
        val year2025 = required(R.id.year2025) as TextView
        val year2026 = required(R.id.year2026) as TextView
        val year2027 = required(R.id.year2027) as TextView
        val years = required(R.id.years) as TextView

        // The root must be a RelativeLayout. The arguments are positional, so swapping two views
        // of the same type still compiles but routes values into the wrong views.
        binding = ResultViewBinding(
            view as RelativeLayout, age10years, age2023, age2024, age2025, age2026, age2027,
            age5years, bDay, bMonth, bYear, btwDays, btwHours, btwMonths, btwWeeks, cDays, cHours,
            cMinutes, cMonths, calendarLayout, day2023, day2024, day2025, day2026, day2027, days,
            flAdplaceholderMedium, legend, legend1, legend2, legend3, loadingtextMedium, mediumAd,
            months, progressBarDays, progressBarHours, progressBarMinutes, progressBarMonths,
            relCountdown, save, scroll, share, txt4, year2023, year2024, year2025, year2026,
            year2027, years
        )
        // btw views show totals and c views show the countdown. txt4 shows the birthday message,
        // legend shows the month name, and legend1 to legend3 show the three month-specific names.
        yearsText = binding.years
        monthsText = binding.months
        daysText = binding.days
        totalMonthsText = binding.btwMonths
        totalWeeksText = binding.btwWeeks
        totalDaysText = binding.btwDays
        totalHoursText = binding.btwHours
        remainingMonthsText = binding.cMonths
        remainingDaysText = binding.cDays
        remainingHoursText = binding.cHours
        remainingMinutesText = binding.cMinutes
        yearPlusOneText = binding.year2023
        yearPlusTwoText = binding.year2024
        yearPlusThreeText = binding.year2025
        yearPlusFourText = binding.year2026
        yearPlusFiveText = binding.year2027
        agePlusOneText = binding.age2023
        agePlusTwoText = binding.age2024
        agePlusThreeText = binding.age2025
        agePlusFourText = binding.age2026
        agePlusFiveText = binding.age2027
        weekdayPlusOneText = binding.day2023
        weekdayPlusTwoText = binding.day2024
        weekdayPlusThreeText = binding.day2025
        weekdayPlusFourText = binding.day2026
        weekdayPlusFiveText = binding.day2027
        ageInFiveYearsText = binding.age5years
        ageInTenYearsText = binding.age10years
        birthdayMessageText = binding.txt4
        birthMonthNameText = binding.legend
        celebrityText1 = binding.legend1
        celebrityText2 = binding.legend2
        celebrityText3 = binding.legend3
        // The device counts as connected only when there is an active network whose capabilities
        // report Wi-Fi, cellular, Ethernet or Bluetooth transport. Whether that network actually
        // reaches the internet is not checked.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val isConnected =
            network != null && capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_BLUETOOTH
            ))
        // When offline or premium, mediumAd keeps the visibility set in the layout. The
        // TemplateView is passed twice to loadInto, next to the loading text.
        if (isConnected) {
            if (!BillingManager.isPremiumUser()) {
                binding.mediumAd.visibility = View.VISIBLE
                NativeAdLoader.loadInto(
                    requireActivity(),
                    binding.loadingtextMedium,
                    binding.flAdplaceholderMedium,
                    binding.flAdplaceholderMedium
                )
            }
        }
        // Without arguments the pick fields keep their earlier values, which are 0 on first
        // creation.
        val bundle = this.arguments
        if (bundle != null) {
            pickDay = bundle.getInt("pickday")
            pickMonth = bundle.getInt("pickmonth")
            pickYear = bundle.getInt("newYear")
        }
        // No leniency is set, so SimpleDateFormat parses leniently with the default locale. For
        // example, pickDay 5, pickMonth 3 and pickYear 2025 give "5-3-2025", which is 5 March 2025
        // at local midnight; out-of-range days roll over into the next month. Single-digit fields
        // parse because parsing ignores the pattern's letter counts.
        val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        try {
            nextBirthdayDate = format.parse("$pickDay-$pickMonth-$pickYear")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The day is shown without zero padding, so 5 shows as "5".
        binding.bDay.text = pickDay.toString()
        when (pickMonth) {
            1 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.jan)
            }
            2 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.feb)
            }
            3 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.mar)
            }
            4 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.apr)
            }
            5 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.mayyy)
            }
            6 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.jun)
            }
            7 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.jul)
            }
            8 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.aug)
            }
            9 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.sep)
            }
            10 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.oct)
            }
            11 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.nov)
            }
            12 -> {
                binding.bMonth.text = requireContext().resources.getString(R.string.dec)
            }
        }
        // The birth year comes from CalculationFragment, not from the bundle. The bundle's
        // "newYear" value is the year of the next birthday.
        binding.bYear.text = CalculationFragment.birthYear.toString()
        // All these figures are static members of CalculationFragment. They must already be
        // computed when this view is created; otherwise the screen shows whatever those members
        // hold.
        yearsText.text = CalculationFragment.ageYears.toString()
        monthsText.text = CalculationFragment.ageMonths.toString()
        daysText.text = CalculationFragment.ageDays.toString()
        totalMonthsText.text = CalculationFragment.totalMonths.toString()
        totalWeeksText.text = CalculationFragment.totalWeeks.toString()
        totalDaysText.text = CalculationFragment.totalDays.toString()
        totalHoursText.text = CalculationFragment.totalHours.toString()
        remainingMonthsText.text = CalculationFragment.remainingMonths.toString()
        // The month count is used directly as progress; ProgressBar keeps progress within its own
        // min and max.
        binding.progressBarMonths.progress = CalculationFragment.remainingMonths
        // remainingDays 0 is shown as it is; any other count is shown one lower, so
        // remainingDays 10 puts 9 in the text and on the days bar.
        if (CalculationFragment.remainingDays == 0) {
            remainingDaysText.text = CalculationFragment.remainingDays.toString()
            binding.progressBarDays.progress = CalculationFragment.remainingDays
        } else {
            remainingProgress = CalculationFragment.remainingDays - 1
            remainingDaysText.text = remainingProgress.toString()
            binding.progressBarDays.progress = remainingProgress
        }
        // The weekday values are already strings and are assigned as they are.
        this.weekdayPlusOneText.text = CalculationFragment.weekdayOfYearPlusOne
        this.weekdayPlusTwoText.text = CalculationFragment.weekdayOfYearPlusTwo
        this.weekdayPlusThreeText.text = CalculationFragment.weekdayOfYearPlusThree
        this.weekdayPlusFourText.text = CalculationFragment.weekdayOfYearPlusFour
        this.weekdayPlusFiveText.text = CalculationFragment.weekdayOfYearPlusFive

        yearPlusOneText.text = CalculationFragment.yearPlusOne.toString()
        yearPlusTwoText.text = CalculationFragment.yearPlusTwo.toString()
        yearPlusThreeText.text = CalculationFragment.yearPlusThree.toString()
        yearPlusFourText.text = CalculationFragment.yearPlusFour.toString()
        yearPlusFiveText.text = CalculationFragment.yearPlusFive.toString()

        agePlusOneText.text = CalculationFragment.agePlusOne.toString()
        agePlusTwoText.text = CalculationFragment.agePlusTwo.toString()
        agePlusThreeText.text = CalculationFragment.agePlusThree.toString()
        agePlusFourText.text = CalculationFragment.agePlusFour.toString()
        agePlusFiveText.text = CalculationFragment.agePlusFive.toString()
        ageInFiveYearsText.text = CalculationFragment.ageInFiveYears.toString()
        ageInTenYearsText.text = CalculationFragment.ageInTenYears.toString()
        // Only when both months and days are zero is the countdown section removed and txt4
        // switched to the birthday message. In every other case txt4 keeps its layout text.
        if (CalculationFragment.remainingMonths == 0 && CalculationFragment.remainingDays == 0) {
            binding.relCountdown.visibility = View.GONE
            birthdayMessageText.setText(R.string.todayIsYourBirthday)
        }
        // Each month sets the month name plus three fixed string resources. The third text is read
        // through getString, while the other two use setText with the resource id.
        when (pickMonth) {
            1 -> {
                birthMonthNameText.setText(R.string.january)
                celebrityText1.setText(R.string.jeffBezos)
                celebrityText2.setText(R.string.stephenHawking)
                celebrityText3.text =
                    requireContext().resources.getString(R.string.muhammadAli)
            }
            2 -> {
                birthMonthNameText.setText(R.string.february)
                celebrityText1.setText(R.string.cristiano)
                celebrityText2.setText(R.string.jennifer)
                celebrityText3.text = requireContext().resources.getString(R.string.steve)
            }
            3 -> {
                birthMonthNameText.setText(R.string.march)
                celebrityText1.setText(R.string.lady)
                celebrityText2.setText(R.string.stephen)
                celebrityText3.text = requireContext().resources.getString(R.string.albert)
            }
            4 -> {
                birthMonthNameText.setText(R.string.april)
                celebrityText1.setText(R.string.emma)
                celebrityText2.setText(R.string.queen)
                celebrityText3.text = requireContext().resources.getString(R.string.robert)
            }
            5 -> {
                birthMonthNameText.setText(R.string.may)
                celebrityText1.setText(R.string.pattinson)
                celebrityText2.setText(R.string.roman)
                celebrityText3.text = requireContext().resources.getString(R.string.adele)
            }
            6 -> {
                birthMonthNameText.setText(R.string.june)
                celebrityText1.setText(R.string.messi)
                celebrityText2.setText(R.string.johnny)
                celebrityText3.text = requireContext().resources.getString(R.string.elon)
            }
            7 -> {
                birthMonthNameText.setText(R.string.july)
                celebrityText1.setText(R.string.tom)
                celebrityText2.setText(R.string.selena)
                celebrityText3.text = requireContext().resources.getString(R.string.margot)
            }
            8 -> {
                birthMonthNameText.setText(R.string.august)
                celebrityText1.setText(R.string.jennifer)
                celebrityText2.setText(R.string.michael)
                celebrityText3.text = requireContext().resources.getString(R.string.barack)
            }
            9 -> {
                birthMonthNameText.setText(R.string.september)
                celebrityText1.setText(R.string.keanu)
                celebrityText2.setText(R.string.beyonce)
                celebrityText3.text = requireContext().resources.getString(R.string.paul)
            }
            10 -> {
                birthMonthNameText.setText(R.string.october)
                celebrityText1.setText(R.string.eminem)
                celebrityText2.setText(R.string.bill)
                celebrityText3.text = requireContext().resources.getString(R.string.ryan)
            }
            11 -> {
                birthMonthNameText.setText(R.string.november)
                celebrityText1.setText(R.string.bruce)
                celebrityText2.setText(R.string.scarlett)
                celebrityText3.text = requireContext().resources.getString(R.string.leonardo)
            }
            12 -> {
                birthMonthNameText.setText(R.string.december)
                celebrityText1.setText(R.string.jinnah)
                celebrityText2.setText(R.string.taylor)
                celebrityText3.text = requireContext().resources.getString(R.string.brad)
            }
        }
        // Both date-time formats cut the value to whole seconds. The current time is formatted and
        // then parsed back, so currentMillis has no milliseconds. The next birthday takes the same
        // round trip, so it stays at midnight in the default time zone.
        val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val currentDateTime = SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss",
            Locale.getDefault()
        ).format(Date())
        // For 5 March 2025 this gives "05/03/2025 00:00:00".
        nextBirthdayText = dateTimeFormat.format(nextBirthdayDate)
        try {
            currentDate = dateTimeFormat.parse(currentDateTime) as Date
            // This holds the birthday in the "newYear" year, so remainingMillis runs to that day.
            nextBirthday = dateTimeFormat.parse(nextBirthdayText) as Date
            if (currentDate != null && nextBirthday != null) {
                currentMillis = currentDate!!.time
                // Worked example: if now is 1 March 2025 at 10:15:30.750, currentMillis drops the
                // .750. The span to 5 March 00:00:00 is 3 days 13 h 44 m 30 s, which is
                // 308,670,000 ms. The subtraction uses absolute instants, so a daylight-saving
                // change in between shifts the span by the offset change.
                remainingMillis =
                    (nextBirthday as Date).time - currentDate!!.time
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // On a parse failure, remainingMillis keeps its previous value, which is 0 on first
        // creation. The timer is then started with that value, and onDestroyView cancels it.
        countDownTimer = AgeCountDownTimer(this, remainingMillis, 1)
        countDownTimer.start()
        // Share, save and the calendar area each get a separate listener bound to this fragment.
        // The listeners differ only in the index passed: 0, 1 or 2.
        binding.share.setOnClickListener(MainMenuClickListener(this, 0));
        binding.save.setOnClickListener(MainMenuClickListener(this, 1));
        binding.calendarLayout.setOnClickListener(MainMenuClickListener(this, 2))
        // binding.root is the same view inflated above.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView(). countDownTimer is always set here, because
        // onCreateView creates it before any view can be destroyed.
        countDownTimer.cancel()
    }

    /**
     * This repeats the connectivity test from onCreateView but can only hide the ad, never show
     * it. A user who becomes premium while offline keeps the ad container until a later resume
     * finds a network.
     */
    override fun onResume() {
        super.onResume()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val isConnected =
            network != null && capabilities != null && (capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
        if (isConnected) {
            // binding is set in onCreateView, which the fragment lifecycle runs before onResume.
            if (BillingManager.isPremiumUser()) {
                binding.mediumAd.visibility = View.GONE
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
