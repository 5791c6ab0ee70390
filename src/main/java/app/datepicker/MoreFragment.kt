/*
 * Builds the "More" screen: it inflates the layout, decides whether to show a native ad, and
 * attaches a MenuClickListener to each menu row. The ad slot is filled from the ad cached in
 * NativeAdLoader when one exists, and a new load is requested otherwise. onResume runs after
 * onCreateView and hides the upgrade rows and the ads section once BillingManager reports a
 * premium user.
 */
package app.datepicker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ads.NativeAdLoader
import app.billing.BillingManager
import app.binding.FragmentMoreBinding

class MoreFragment : Fragment() {
    /**
     * Assigned in onCreateView and read in onResume, so it relies on the fragment lifecycle
     * running onCreateView first.
     */
    lateinit var binding : FragmentMoreBinding

    companion object{
        /**
         * Base code for the menu rows; each listener gets this plus an offset from 0 to 5, so
         * every row passes a distinct value.
         */
        const val INITIAL_STATE = 0


    }



    override fun onResume() {
        super.onResume()


        // Checked on every resume, so a purchase made while the fragment exists hides these views
        // on return; nothing here makes them visible again.
        if(BillingManager.isPremiumUser()){
            binding.relGetNow.isVisible = false
            binding.relPro.isVisible = false
            binding.ads.isVisible=false
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding  = FragmentMoreBinding.inflate(layoutInflater)





        // The ads section starts visible on each inflation; onResume hides it afterwards for
        // premium users.
        binding.ads.visibility = View.VISIBLE



        val context: Context = requireContext()
        val loadingText = binding.loadingtext
        val adContainer = binding.flAdplaceholder
        // Both names refer to the same flAdplaceholder view, which is both shown or hidden and
        // given the ad.
        val nativeTemplate = binding.flAdplaceholder

        // The native ad is shown only when a Wi-Fi or cellular network is available
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result, as when there is no active network, makes isOnline false; a network with
        // only an Ethernet transport also counts as offline here.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isOnline = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

        if (isOnline && !BillingManager.isPremiumUser()) {
            adContainer.visibility = View.VISIBLE
            loadingText.visibility = View.VISIBLE
            Log.d("DevNativeTest", "showNativeNew: loading native")
            // When NativeAdLoader.moreNativeAd holds an ad, it is shown at once and no new request is made.
            if (NativeAdLoader.moreNativeAd != null) {
                // A native ad was already loaded and cached
                Log.d("DevNativeTest", "showNativeNew: native is not null")
                nativeTemplate.setNativeAd(NativeAdLoader.moreNativeAd)
                loadingText.visibility = View.GONE
            } else {
                Log.d("DevNativeTest", "showNativeNew: native is requested")
                // The loading text stays visible until the ad arrives; when none comes, the slot
                // is hidden.
                NativeAdLoader.loadInto(context, loadingText, adContainer, nativeTemplate)
            }
        } else {
            // When offline or premium, both views are hidden so no empty slot or loading text
            // remains.
            adContainer.visibility = View.GONE
            loadingText.visibility = View.GONE
        }


        // Codes by row: get-now 0, pro 1, rate-us 2, more-apps 3, feedback 4, privacy policy 5.
        binding.relGetNow.setOnClickListener((MenuClickListener(this, INITIAL_STATE)))
        binding.relPro.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 1)))
        binding.linFeedBack.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 4)))
        binding.linMoreApps.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 3)))
        binding.linPrivacyPolicy.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 5)))
        binding.linRateus.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 2)))


        return binding.root
    }

}
