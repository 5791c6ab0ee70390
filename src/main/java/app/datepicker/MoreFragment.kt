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
import app.billing.BillingManager
import app.binding.FragmentMoreBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.play_billing.h3_2

class MoreFragment : Fragment() {
    lateinit var binding : FragmentMoreBinding

    companion object{
        const val INITIAL_STATE = 0


    }



    override fun onResume() {
        super.onResume()


        // Runs on every resume, so a purchase completed while away hides the upgrade rows and ads
        // on return, overriding the visibility set in onCreateView.
        if(BillingManager.hasPurchased(BillingManager.getAppContext())){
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


        // onResume reads this lateinit binding; onCreateView always runs before it in the fragment
        // lifecycle.
        binding  = FragmentMoreBinding.inflate(layoutInflater)





        binding.ads.visibility = View.VISIBLE



        val context: Context = requireContext()
        val loadingText = binding.loadingtext
        val adContainer = binding.flAdplaceholder
        val nativeTemplate = binding.flAdplaceholder

        // The native ad is shown only when a Wi-Fi or cellular network is available
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, capabilities is null and the device counts as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isOnline = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

        if (isOnline && !BillingManager.hasPurchased(BillingManager.getAppContext())) {
            adContainer.visibility = View.VISIBLE
            loadingText.visibility = View.VISIBLE
            Log.d("DevNativeTest", "showNativeNew: loading native")
            // When h3_2.g holds an ad, it is shown at once and no new request is made.
            if (h3_2.g != null) {
                // A native ad was already loaded and cached
                Log.d("DevNativeTest", "showNativeNew: native is not null")
                nativeTemplate.setNativeAd(h3_2.g)
                loadingText.visibility = View.GONE
            } else {
                Log.d("DevNativeTest", "showNativeNew: native is requested")
                val adLoader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    .forNativeAd { nativeAd ->
                        adContainer.visibility = View.VISIBLE
                        // This callback runs later, when the ad arrives; until then the loading
                        // text stays visible.
                        loadingText.visibility = View.GONE
                        nativeTemplate.setNativeAd(nativeAd)
                    }
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            adContainer.visibility = View.GONE
            loadingText.visibility = View.GONE
        }


        // Each row passes a distinct offset from INITIAL_STATE, so with INITIAL_STATE = 0 the rows
        // get 0 through 5.
        binding.relGetNow.setOnClickListener((MenuClickListener(this, INITIAL_STATE)))
        binding.relPro.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 1)))
        binding.linFeedBack.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 2)))
        binding.linMoreApps.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 3)))
        binding.linPrivacyPolicy.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 4)))
        binding.linRateus.setOnClickListener((MenuClickListener(this, INITIAL_STATE + 5)))


        return binding.root
    }

}
