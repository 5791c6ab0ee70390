/*
 * Shows a user's age on each planet and on Pluto, as local years and local days, in a vertical
 * list. onCreateView reads a "birthDate" argument in dd-MM-yyyy form and measures the time elapsed
 * since midnight of that date. It converts that time with fixed divisors into per-planet years and
 * days and keeps each formatted figure in a string field. It then fills the planets list with one
 * PlanetItem per body, hands that list to a new WishAdapter on the RecyclerView, and returns the
 * root view. onCreateView and onResume both ask the adapter to redraw every row when
 * BillingManager reports a premium user.
 */
package age.planet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WishAdapter
import app.billing.BillingManager
import app.binding.FragmentPlanetResultBinding
import app.model.PlanetItem
import com.pelreria.agecalculator.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds no state beyond its view and the figures computed from its arguments, so every view
 * creation recomputes all values from the current time.
 */
class PlanetResultFragment : Fragment() {
/**
 * These day strings are lateinit and are assigned only inside onCreateView, so reading one before
 * the first view is built throws UninitializedPropertyAccessException. Each holds a bare
 * locale-formatted number; the unit word is appended when the list items are built.
 */
lateinit var earthDays : String
lateinit var mercuryDays : String
lateinit var venusDays : String
lateinit var martianDays : String
lateinit var jupiterDays : String
lateinit var saturnDays : String
lateinit var neptuneDays : String
lateinit var uranusDays : String
lateinit var plutoDays : String
    /**
     * onCreateView runs before onResume in the fragment lifecycle, so planetAdapter is set by the
     * time this reads it. Non-premium users get no refresh here.
     */
    override fun onResume() {
        super.onResume()
        if (BillingManager.isPremiumUser())
            planetAdapter.notifyDataSetChanged()
    }

/**
 * Year strings follow the same rules as the day strings: set in onCreateView, bare numbers, units
 * added later.
 */
lateinit var earthYears : String
lateinit var mercuryYears : String
lateinit var venusYears : String
lateinit var martianYears : String
lateinit var jupiterYears : String
lateinit var saturnYears : String
lateinit var neptuneYears : String
lateinit var  uranusYears: String
lateinit var plutoYears: String
/**
 * Replaced on each onCreateView, so it refers to the most recently built view.
 */
lateinit var binding: FragmentPlanetResultBinding
    /**
     * The same list instance is passed to each WishAdapter, so the adapter sees whatever this list
     * holds.
     */
    val planets = ArrayList<PlanetItem>()
    /**
     * A new adapter is created on each onCreateView, and onResume uses it for the premium refresh.
     */
    lateinit var planetAdapter : WishAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container.
        val rootView = layoutInflater.inflate(R.layout.fragment_planet_result, null, false)
        // A missing RecyclerView fails here, and the message includes the resource name of the
        // expected ID.
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recViewPlanet)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recViewPlanet)
            )
        // The cast requires the layout's root to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        binding = FragmentPlanetResultBinding(rootView as RelativeLayout, recyclerView)
        // The fragment outlives its view, so a rebuilt view starts from an empty list.
        planets.clear()
        // Throws NullPointerException if the fragment has no arguments bundle. A missing
        // "birthDate" key yields null, which toString turns into the text "null"; the parse below
        // then rejects that text with a ParseException. Inside apply, this is the date text, and
        // the result of apply is discarded.
        arguments!!.getString("birthDate").toString().apply {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as "31-02-2000"
            // rolls forward to 2 March 2000 instead of failing.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy")
            // These zero starting values are all overwritten below before they are read.
            var userAgeInEarthYears = 0.0
            var userAgeInMercuryYears = 0.0
            var userAgeInVenusYears = 0.0
            var userAgeInMartianYears = 0.0
            var userAgeInJupiterYears = 0.0
            var userAgeInSaturnYears = 0.0
            var userAgeInUranusYears = 0.0
            var userAgeInNeptuneYears = 0.0
            var userAgeInPlutoYears = 0.0
            var userAgeInEarthDays = 0.0
            var userAgeInMercuryDays = 0.0
            var userAgeInVenusDays = 0.0
            var userAgeInMartianDays = 0.0
            var userAgeInJupiterDays = 0.0
            var userAgeInSaturnDays = 0.0
            var userAgeInUranusDays = 0.0
            var userAgeInNeptuneDays = 0.0
            var userAgeInPlutoDays = 0.0
            // Both calendars use the default time zone, and the parsed date is midnight at the
            // start of that day, so age counts from that midnight to now.
            val currentCalendar = Calendar.getInstance()
            val birthCalendar = Calendar.getInstance()
            // DateFormat.parse(String) stops after the pattern is matched, so trailing text after
            // a valid date is ignored. It only throws when nothing at the start can be parsed.
            birthCalendar.time = dateFormat.parse(this) as Date
            // elapsed milliseconds divided by the milliseconds of a 365-day year
            userAgeInEarthYears =
                (currentCalendar.timeInMillis - birthCalendar.timeInMillis).toDouble() / 31536000000L
            // orbital periods in Earth years
            userAgeInMercuryYears = userAgeInEarthYears / 0.2408467
            // Example: 30 Earth years divided by 0.61519726 gives about 48.7648, which shows as
            // 48.76 Venus years.
            userAgeInVenusYears = userAgeInEarthYears / 0.61519726
            userAgeInMartianYears = userAgeInEarthYears / 1.8808158
            userAgeInJupiterYears = userAgeInEarthYears / 11.862615
            userAgeInSaturnYears = userAgeInEarthYears / 29.447498
            userAgeInUranusYears = userAgeInEarthYears / 84.016846
            userAgeInNeptuneYears = userAgeInEarthYears / 164.79132
            userAgeInPlutoYears = userAgeInEarthYears / 247.94
            //string formatted for years
            earthYears = String.format("%.0f", Math.floor(userAgeInEarthYears))
            // String.format without a Locale uses the default locale, so the decimal separator may
            // be a comma. Earth years above are whole years completed, so 29.6 shows as 29.
            mercuryYears = String.format("%.2f", userAgeInMercuryYears)
            // %.2f rounds half up to two decimals, so 124.565 would show as 124.57.
            venusYears = String.format("%.2f", userAgeInVenusYears)
            martianYears = String.format("%.2f", userAgeInMartianYears)
            jupiterYears = String.format("%.2f", userAgeInJupiterYears)
            saturnYears = String.format("%.2f", userAgeInSaturnYears)
            uranusYears = String.format("%.2f", userAgeInUranusYears)
            neptuneYears = String.format("%.2f", userAgeInNeptuneYears)
            plutoYears = String.format("%.2f", userAgeInPlutoYears)

//             user age in days every planet
            userAgeInEarthDays = userAgeInEarthYears * 365
            // Earth days divided by the length of one day on that planet, in Earth days. So 10950
            // Earth days are about 186.86 Mercury days of 58.6 Earth days each.
            userAgeInMercuryDays = userAgeInEarthDays / 58.6
            userAgeInVenusDays = userAgeInEarthDays / 243
            userAgeInMartianDays = userAgeInEarthDays / 1.03
            // Example: 10950 Earth days divided by 0.41 gives about 26707.32 Jupiter days.
            userAgeInJupiterDays = userAgeInEarthDays / 0.41
            userAgeInSaturnDays = userAgeInEarthDays / 0.45
            userAgeInUranusDays = userAgeInEarthDays / 0.72
            userAgeInNeptuneDays = userAgeInEarthDays / 0.67
            userAgeInPlutoDays = userAgeInEarthDays / 6.39

            //string formatted for days
            earthDays = String.format("%.0f", Math.floor(userAgeInEarthDays))
            mercuryDays = String.format("%.2f", userAgeInMercuryDays)
            venusDays = String.format("%.2f", userAgeInVenusDays)
            martianDays = String.format("%.2f", userAgeInMartianDays)
            jupiterDays = String.format("%.2f", userAgeInJupiterDays)
            saturnDays = String.format("%.2f", userAgeInSaturnDays)
            uranusDays = String.format("%.2f", userAgeInUranusDays)
            neptuneDays = String.format("%.2f", userAgeInNeptuneDays)
            plutoDays = String.format("%.2f", userAgeInPlutoDays)


            //add earth
            planets.add(
                PlanetItem(
                    R.drawable.ic_earth,
                    resources.getString(
                        R.string.your_age_on_earth_is
                    ), resources.getString(R.string.earth),
                    "$earthDays ${resources.getString(R.string.days)}",
                    "$earthYears ${resources.getString(R.string.years)}"
                )
            )
            //add mercury
            planets.add(
                PlanetItem(
                    R.drawable.ic_mercury,
                    requireActivity().resources.getString(
                        R.string.your_age_on_mercury_is
                    ), requireActivity().resources.getString(R.string.mercury),
                    "$mercuryDays ${resources.getString(R.string.days)}",
                    "$mercuryYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_mercury_87_97_earth_days),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_mercury_58_6_earth_days)
                )
            )
            //add venus
            planets.add(
                PlanetItem(
                    R.drawable.ic_venus,
                    requireActivity().resources.getString(
                        R.string.your_age_on_venus_is
                    ), requireActivity().resources.getString(R.string.venus),
                    "$venusDays ${resources.getString(R.string.days)}",
                    "$venusYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_venus_224_7_earth_days),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_venus_243_earth_days)
                )
            )
            //add mars/martian
            planets.add(
                PlanetItem(
                    R.drawable.ic_mars,
                    requireActivity().resources.getString(
                        R.string.your_age_on_mars_is
                    ), requireActivity().resources.getString(R.string.mars),
                    "$martianDays ${resources.getString(R.string.days)}",
                    "$martianYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_mars_1_88_earth_years),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_mars_1_03_earth_days)
                )
            )
            //add jupiter
            planets.add(
                PlanetItem(
                    R.drawable.ic_jupiter,
                    requireActivity().resources.getString(
                        R.string.your_age_on_jupiter_is
                    ), requireActivity().resources.getString(R.string.jupiter),
                    "$jupiterDays ${resources.getString(R.string.days)}",
                    "$jupiterYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_jupiter_11_86_earth_years),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_jupiter_0_41_earth_days)
                )
            )
            //add saturn
            planets.add(
                PlanetItem(
                    R.drawable.ic_saturn,
                    requireActivity().resources.getString(
                        R.string.your_age_on_saturn_is
                    ), requireActivity().resources.getString(R.string.saturn),
                    "$saturnDays ${resources.getString(R.string.days)}",
                    "$saturnYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_saturn_29_46_earth_years),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_saturn_0_45_earth_days)
                )
            )
            //add uranus
            planets.add(
                PlanetItem(
                    R.drawable.ic_uranus,
                    requireActivity().resources.getString(
                        R.string.your_age_on_uranus_is
                    ), requireActivity().resources.getString(R.string.uranus),
                    "$uranusDays ${resources.getString(R.string.days)}",
                    "$uranusYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_uranus_84_01_earth_years),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_uranus_0_72_earth_days)
                )
            )
            //add neptune
            planets.add(
                PlanetItem(
                    R.drawable.ic_neptune,
                    requireActivity().resources.getString(
                        R.string.your_age_on_neptune_is
                    ), requireActivity().resources.getString(R.string.neptune),
                    "$neptuneDays ${resources.getString(R.string.days)}",
                    "$neptuneYears ${resources.getString(R.string.years)}",
                    yearLength = resources.getString(R.string._1_year_in_neptune_164_79_earth_years),
                    dayLength = resources.getString(R.string._1_day_in_neptune_0_67_earth_days)
                )
            )
            //add pluto
            planets.add(
                PlanetItem(
                    R.drawable.ic_pluto,
                    requireActivity().resources.getString(
                        R.string.your_age_on_pluto_is
                    ), requireActivity().resources.getString(R.string.pluto), "$plutoDays ${resources.getString(R.string.days)}",
                    "$plutoYears ${resources.getString(R.string.years)}",
                    yearLength = requireActivity().resources.getString(R.string._1_year_in_pluto_248_59_earth_years),
                    dayLength = requireActivity().resources.getString(R.string._1_day_in_pluto_6_39_earth_days)
                )
            )

            // The adapter receives the planets list just filled above. Its items are in insertion
            // order: Earth, Mercury, Venus, Mars, Jupiter, Saturn, Uranus, Neptune, Pluto.
            planetAdapter = WishAdapter(
                requireActivity(),
                planets,
                0
            )
            // LinearLayoutManager lays the rows out vertically by default.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = planetAdapter
            // For premium users, every row is rebound right after the adapter is attached,
            // matching the refresh done in onResume.
            if (BillingManager.isPremiumUser())
                planetAdapter.notifyDataSetChanged()
        }
        // This is the inflated RelativeLayout, and the fragment manager places it in the
        // container.
        return binding.root
    }
}
