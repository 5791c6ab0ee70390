/*
 * Routes the splash screen after a two-second pause, branching on activity.firstTime: false leads
 * toward IntroActivity and true toward DashBoardActivity. In both branches, a check of the active
 * network's transports decides whether to request an app-open ad. If one is requested, its load
 * result goes to SplashRouter with flag 0 or 1 to match the branch, and this function navigates
 * nowhere itself. Otherwise it starts the branch's activity and finishes the splash.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.billing.BillingManager
import com.pelreria.agecalculator.activities.ui.DashBoardActivity
import com.pelreria.agecalculator.activities.ui.IntroActivity
import com.pelreria.agecalculator.activities.ui.SplashActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.delay

// After the splash delay, shows an ad when online and not premium; the callback then routes on.
suspend fun routeAfterSplash(activity: SplashActivity) {
    // delay suspends without blocking the thread. If the calling coroutine is cancelled during the
    // wait, nothing after this line runs.
    delay(2000)
    if (!activity.firstTime) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        // connected is true only when there is an active network whose capabilities report Wi-Fi,
        // cellular, Ethernet or Bluetooth transport. No network or null capabilities give false.
        val connected = network != null && cm.getNetworkCapabilities(network)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } ?: false

        if (connected && !BillingManager.isPremiumUser()) {
            AppOpenAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                SplashRouter(activity, 0)
            )
            // Returning here leaves the splash activity open, and no navigation below runs for
            // this branch.
            return
        }
        activity.startActivity(Intent(activity, IntroActivity::class.java))
        activity.finish()
    } else {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val connected = network != null && cm.getNetworkCapabilities(network)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } ?: false

        if (connected && !BillingManager.isPremiumUser()) {
            AppOpenAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                SplashRouter(activity, 1)
            )
            return
        }
        // Reached when offline or premium, so no ad is requested, and finish() keeps the splash
        // off the back stack.
        activity.startActivity(Intent(activity, DashBoardActivity::class.java))
        activity.finish()
    }
}
