/*
 * Builds the planet age screen: it shows today's date as separate day, localized month name and
 * year, and shows a native ad only to non-premium users who are online. The ad size depends on the
 * display height in pixels. Taps on the birth date field and the calculate button go to
 * ClickHandler objects built from this fragment and its binding. hideAds runs both when the view
 * is created and on every resume, so the ad containers disappear once the user turns premium. Of
 * the public fields, only currentDate and screenHeight are assigned in this class.
 */
package age.planet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.ArrowClickListener
import app.ads.ClickHandler
import app.ads.NativeAdLoader
import app.billing.BillingManager
import app.binding.FragmentPlanetAgeBinding
import com.pelreria.agecalculator.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("ALL")
class AgeFragment : Fragment() {
    /**
     * Assigned first in onCreateView; hideAds and both click handlers read it, so it must be
     * inflated before any of them run.
     */
    lateinit var binding: FragmentPlanetAgeBinding
    /**
     * Today's date as text in dd-MM-yyyy form.
     */
    var currentDate: String? = null
    var currentMillis: Long = 0
    /**
     * Display height in pixels, read once per view creation; it picks between the small and medium
     * ad.
     */
    var screenHeight = 0
    var birthDate: String? = null
    /**
     * Both dates are lateinit and never assigned here, so reading them before another assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parsedCurrentDate: Date
    lateinit var parsedBirthDate: Date
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        binding = FragmentPlanetAgeBinding.inflate(layoutInflater)

        val windowManager = requireActivity().windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        // Runs before the ad branch so premium users get both containers set to GONE.
        hideAds()

        // When offline or premium, the containers keep the visibility set by the layout or by
        // hideAds.
        if (isNetworkAvailable) {
            if (!BillingManager.isPremiumUser()) {
                // Short screens get the small native ad, taller ones the medium one
                if (screenHeight < 1400) {
                    binding.adsSmall.visibility = View.VISIBLE
                    NativeAdLoader.loadInto(requireContext(),binding.loadingtextSmall, binding.flAdplaceholderSmall, binding.flAdplaceholderSmall);

                } else {
                    binding.adsMedium.visibility = View.VISIBLE
                    NativeAdLoader.loadInto(requireActivity(),binding.loadingtext, binding.flAdplaceholder, binding.flAdplaceholder);

                }
            }
        }
        // Uses the default locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = Calendar.getInstance().time
        currentDate = dateFormat.format(date)
        // Formatting and re-parsing drops the time of day, so calendar holds local midnight of
        // today in the default time zone.
        val today: Date = dateFormat.parse(currentDate!!)!!
        val calendar = Calendar.getInstance()
        calendar.time = today
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March gives
        // 2, which becomes 3 and selects R.string.mar.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val year: Int = calendar.get(Calendar.YEAR)
        // The day is shown without padding, so the 5th shows as "5".
        binding.currentDay.setText("" + day)
        when (month) {
            1 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.jan))
            2 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.feb))
            3 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.mar))
            4 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.apr))
            5 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.mayyy))
            6 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.jun))
            7 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.jul))
            8 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.aug))
            9 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.sep))
            10 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.oct))
            11 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.nov))
            12 -> binding.currentMonth.setText(requireContext().resources.getString(R.string.dec))
        }

        binding.currentYear.setText("" + year)
        // This listener is wrapped by the birth date field's handler, while the calculate button's
        // handler receives the binding and this fragment directly.
        val arrowClickListener = ArrowClickListener(this, 1, binding)
        binding.birthDate.setOnClickListener(ClickHandler(this, 5, arrowClickListener))
        val clickHandler = ClickHandler(binding, 6, this)
        binding.btnCalculate.setOnClickListener(clickHandler)


        return binding.root
    }

    /**
     * This method only hides the containers and never shows them again.
     */
    fun hideAds() {
        if (BillingManager.isPremiumUser()) {
            binding.adsMedium.visibility = View.GONE
            binding.adsSmall.visibility = View.GONE
        }
    }

    /**
     * Re-checking on resume hides the ads after a purchase made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        hideAds()
    }

    /**
     * Evaluated on every read and throws if the fragment is not attached. It is true only when the
     * active network reports cellular, Wi-Fi, Ethernet or Bluetooth transport; with no active
     * network, or any other transport, it is false.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.getActiveNetwork()
            var hasTransport = false
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    hasTransport =
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                }
            }
            return hasTransport
        }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val ZERO = 0
    }
}
