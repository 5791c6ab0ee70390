/*
 * Builds the add-event screen as a Fragment: onCreateView looks up twelve views by ID and wraps
 * them with the root into a holder object. It then shows a native ad only when a Wi-Fi or cellular
 * network is up and BillingManager.isPremiumUser() is false. It wires a database DAO through
 * EventQuery into UserViewModel, rebuilds the saved-events list on each LiveData emission, fills
 * two category lists and attaches click listeners. The selection callbacks only record indexes in
 * public fields, and onResume, which runs after onCreateView, can override the ad visibility set
 * during view creation.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.ads.nativeAd.TemplateView
import com.pelreria.agecalculator.db.MyDatabase

import app.adapter.EventAdapter2
import app.adapter.SelectionAdapter
import app.ads.NativeAdLoader
import app.ads3.EventQuery
import app.ads3.UserViewModel
import app.billing.BillingManager
import app.binding.AdRequestFactory
import app.callback.SelectionCallback
import model.SelectionItem as CategoryItem

import java.util.ArrayList

/**
 * Implements SelectionCallback, but its two callbacks only record the reported index and trigger
 * no UI change of their own.
 */
class AddEventFragment : Fragment(), SelectionCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only inside onCreateView, after every view lookup succeeds; onResume and the LiveData
     * observer read it, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdRequestFactory

    /**
     * Only ever hides: each time BillingManager.isPremiumUser() is true on resume, relPro and ads
     * go GONE, but nothing here makes them visible again if it later returns false.
     */
    override fun onResume() {
        super.onResume()
        if (BillingManager.isPremiumUser()) {
            (binding.relPro as RelativeLayout).visibility = View.GONE
            (binding.ads as RelativeLayout).visibility = View.GONE
        }
    }


    @JvmField var selectedDate: String? = null
    @JvmField var selectEventAdapter: SelectionAdapter? = null
    @JvmField var selectGroupAdapter: SelectionAdapter? = null
    @JvmField val eventCategories = ArrayList<CategoryItem>()
    @JvmField val relationshipCategories = ArrayList<CategoryItem>()

    /**
     * Both indexes start at -1, a value outside every category list, and stay there until the
     * matching SelectionCallback method is called.
     */
    @JvmField var selectedEventIndex = -1
    @JvmField var selectedGroupIndex = -1
    lateinit var eventViewModel: UserViewModel

    /**
     * Stores the index as received, with no range check against relationshipCategories or any
     * other list.
     */
    override fun onGroupSelected(index: Int) {
        selectedGroupIndex = index
    }

    /**
     * Like onGroupSelected, the raw index is kept as is for later reads of selectedEventIndex.
     */
    override fun onEventTypeSelected(index: Int) {
        selectedEventIndex = index
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val view = layoutInflater.inflate(R.layout.fragment_add_event, null, false)
        // The cast throws ClassCastException before any lookup if the layout's root is not a
        // RelativeLayout; every lookup below then searches only inside this inflated tree.
        val rootView = view as RelativeLayout
        // missingId always holds the ID being looked up, so the exception names the first view that is
        // missing rather than a generic one.
        var missingId = R.id.action_Bar
        // Each lookup runs only if all earlier ones found their view; any null short-circuits the
        // chain to null, and the elvis at the end turns that into a NullPointerException. For
        // example, if R.id.icPlus is absent, missingId was last set to R.id.icPlus, so that
        // resource name appears in the message.
        val actionBar = rootView.findViewById<RelativeLayout>(R.id.action_Bar)
        (if (actionBar != null) {
            missingId = R.id.ads
            val ads = rootView.findViewById<RelativeLayout>(R.id.ads)
            if (ads != null) {
                missingId = R.id.fl_adplaceholder
                val flAdplaceholder = rootView.findViewById<TemplateView>(R.id.fl_adplaceholder)
                if (flAdplaceholder != null) {
                    missingId = R.id.i
                    val imageViewI = rootView.findViewById<ImageView>(R.id.i)
                    if (imageViewI != null) {
                        missingId = R.id.icPlus
                        val icPlus = rootView.findViewById<ImageView>(R.id.icPlus)
                        if (icPlus != null) {
                            missingId = R.id.ivCrown
                            val ivCrown = rootView.findViewById<LottieAnimationView>(R.id.ivCrown)
                            if (ivCrown != null) {
                                missingId = R.id.loadingtext
                                val loadingtext = rootView.findViewById<TextView>(R.id.loadingtext)
                                if (loadingtext != null) {
                                    missingId = R.id.recViewSavedEvents
                                    val recViewSavedEvents =
                                        rootView.findViewById<RecyclerView>(R.id.recViewSavedEvents)
                                    if (recViewSavedEvents != null) {
                                        missingId = R.id.relAds
                                        val relAds =
                                            rootView.findViewById<RelativeLayout>(R.id.relAds)
                                        if (relAds != null) {
                                            missingId = R.id.relNoEvent
                                            val relNoEvent =
                                                rootView.findViewById<RelativeLayout>(R.id.relNoEvent)
                                            if (relNoEvent != null) {
                                                missingId = R.id.relPro
                                                val relPro =
                                                    rootView.findViewById<RelativeLayout>(R.id.relPro)
                                                if (relPro != null) {
                                                    missingId = R.id.t1
                                                    val t1 = rootView.findViewById<TextView>(R.id.t1)
                                                    if (t1 != null) {
                                                        // binding is assigned only on this all-found path,
                                                        // so code after the throwing elvis can rely on it
                                                        // being initialized.
                                                        binding = AdRequestFactory(
                                                            rootView,
                                                            actionBar,
                                                            ads,
                                                            flAdplaceholder,
                                                            imageViewI,
                                                            icPlus,
                                                            ivCrown,
                                                            loadingtext,
                                                            recViewSavedEvents,
                                                            relAds,
                                                            relNoEvent,
                                                            relPro,
                                                            t1
                                                        )
                                                        // The R.id.ads container is forced visible on every
                                                        // inflation. Purchasers have it hidden again by onResume().
                                                        ads.visibility = View.VISIBLE
                                                        // rootView is the value of the whole if-chain; the
                                                        // chain yields it only when all twelve views were
                                                        // found.
                                                        rootView
                                                    } else {
                                                        null
                                                    }
                                                } else {
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingId
                )
            )
        )


        // requireActivity() throws IllegalStateException if the fragment is not attached; the
        // activity is captured here for the connectivity service and the ad load.
        val activity = requireActivity()
        // Each cast throws ClassCastException if the stored view is not of the named type.
        val adsProgress = binding.loadingtext as TextView
        // adContainer and nativeAdView are the same view. Hiding adContainer also hides the ad view.
        val adContainer = binding.flAdplaceholder as TemplateView
        val nativeAdView = binding.flAdplaceholder as TemplateView

        // Local function capturing activity, adsProgress and the ad view; it runs once per view
        // creation, at the call below, and is not re-run when the network or premium state changes
        // later.
        fun showNativeNew() {
            // Connected means an active network over Wi-Fi or cellular
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A null capability object counts as not connected. Only Wi-Fi and cellular transports
            // qualify, so a device online only through Ethernet is treated as offline and the ad
            // area is hidden.
            val isNetworkConnected = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

            // Trace: Wi-Fi up and not premium shows both the container and the progress text; with
            // a cached ad the progress text is hidden at once, otherwise a load is started and
            // left to hide it.
            if (isNetworkConnected && !BillingManager.isPremiumUser()) {

                adContainer.visibility = View.VISIBLE
                adsProgress.visibility = View.VISIBLE
                Log.d("DevNativeTest", "showNativeNew: loading native")

                // When NativeAdLoader.addEventNativeAd is non-null it is shown directly and no new request is made.
                if (NativeAdLoader.addEventNativeAd != null) {
                    Log.d("DevNativeTest", "showNativeNew: native is not null")

                    // This code does not clear NativeAdLoader.addEventNativeAd after showing it.
                    nativeAdView.setNativeAd(NativeAdLoader.addEventNativeAd)
                    adsProgress.visibility = View.GONE

                } else {
                    Log.d("DevNativeTest", "showNativeNew: native is requested")
                    // The progress text is hidden once the load ends, and a failed load hides the
                    // ad view rather than leaving it empty.
                    NativeAdLoader.loadInto(activity, adsProgress, nativeAdView, nativeAdView)

                }
            } else {
                // Offline or premium: both views go GONE and no ad request is made.
                adContainer.visibility = View.GONE
                adsProgress.visibility = View.GONE
            }
        }
        showNativeNew()

        // The chain runs DAO to EventQuery to UserViewModel; the view model is built with its
        // constructor on each onCreateView, so each new view gets a fresh instance and a fresh
        // observer.
        val eventDao = MyDatabase.Companion.getInstance(requireContext()).eventDao()

        val eventQuery = EventQuery(eventDao)

        eventViewModel = UserViewModel(eventQuery)
        val lifecycleOwner = viewLifecycleOwner
            ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()")
// Observe changes in LiveData
        eventViewModel.events.observe(lifecycleOwner) { events ->
            val recViewSavedEvents = binding.recViewSavedEvents as RecyclerView
            // Each emission replaces the layout manager and builds a new EventAdapter2 from the
            // full list, so the RecyclerView is reset rather than updated in place. Example: an
            // emission with zero events sets an empty adapter and shows relNoEvent; a later
            // emission with two events swaps in a two-item adapter and hides relNoEvent.
            recViewSavedEvents.layoutManager = LinearLayoutManager(requireContext())
            recViewSavedEvents.adapter = EventAdapter2(requireContext(), events)
            // relNoEvent stands in for the list while it is empty.
            (binding.relNoEvent as RelativeLayout).visibility =
                if (events.isEmpty()) View.VISIBLE else View.GONE
        }

        // The order of these adds defines the positions stored in selectedEventIndex. Inserting or
        // reordering entries changes what a saved index refers to. "Others" is kept last. The
        // fragment outlives its view, so a rebuilt view fills both lists from empty.
        eventCategories.clear()
        relationshipCategories.clear()
        // Positions: birthday is 0, anniversary 1, and so on down to others at 10, eleven entries
        // in all. Labels are read from the activity's resources at this moment, so they follow its
        // current configuration.
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.birthday), R.drawable.ic_birthday
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.anniversary), R.drawable.ic_ring
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.wedding), R.drawable.ic_wedding
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.graduation), R.drawable.ic_graduation
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.concert), R.drawable.ic_concert
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.new_year), R.drawable.ic_new_year
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.sports), R.drawable.ic_sports
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.conference), R.drawable.ic_conference
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.award), R.drawable.ic_award
            )
        )
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.exhibition), R.drawable.ic_exhibition
            )
        )
        // others at index 10 uses R.string.others with ic_other, the same label and icon as the
        // relationship list's last entry.
        eventCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.others), R.drawable.ic_other
            )
        )


        // The order here likewise defines selectedGroupIndex positions. "Others" is last, as in the
        // event list.
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.family), R.drawable.ic_family
            )
        )
        // With family at 0 just above, positions run friends 1, office 2, class1 3, school 4,
        // gaming 5, gym 6, travelling 7 and others 8, nine entries in all.
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.friends), R.drawable.ic_friends
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.office), R.drawable.ic_office
            )
        )

        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.class1), R.drawable.ic_class
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.school), R.drawable.ic_school
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.gaming), R.drawable.ic_gaming
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.gym), R.drawable.ic_gym
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.travelling), R.drawable.ic_travelling
            )
        )
        relationshipCategories.add(
            CategoryItem(
                requireActivity().resources.getString(R.string.others), R.drawable.ic_other
            )
        )

        (binding.relPro as RelativeLayout).setOnClickListener(
                EventClickListener(
                    this,
                    0
                )
        )
        (binding.icPlus as ImageView).setOnClickListener(
            EventClickListener(
                this,
                1
            )
        )
        // binding.root is the same rootView inflated above. Before this return, relPro and icPlus
        // each receive an EventClickListener built with this fragment, told apart only by the
        // second argument: 0 for relPro, 1 for icPlus.
        return binding.root as RelativeLayout
    }
}
