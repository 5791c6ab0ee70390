/*
 * Handles every tap on the subscription screen, choosing what to do from the integer action code
 * fixed when the listener is built: open the privacy policy, show a details dialog, close the
 * screen, select one of three plan cards, or start a purchase. Each branch logs an analytics event
 * before doing its work. The three plan branches restyle all three cards on the shared
 * SubscriptionActivity and store the choice in its subscriptionViewModel. The purchase branch
 * later reads that stored plan, so a plan must be selected before continuing or the tap buys
 * nothing.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util.Analytics
import com.android.billingclient.api.BillingClient
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.activities.ui.PrivacyPolicyActivity
import com.pelreria.agecalculator.subscription.SubscriptionActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * One instance is attached per button, each with its own action code; all instances share the same
 * activity, and through it the same views and view model.
 */
class SubscriptionClickListener(
    val activity: SubscriptionActivity,
    val action: Int
) :
    View.OnClickListener {

    /**
     * The clicked view v is not used: the outcome depends only on action, so one listener class
     * can serve buttons of any view type.
     */
    override fun onClick(v: View) {

        // Codes 0 to 5 have their own branches; any other value, including negatives, falls
        // through to the purchase branch.
        when (action) {
            0 -> {
                Analytics.logEvent(activity, "Inapp_term_Btn_Click")
                val intent = Intent(activity, PrivacyPolicyActivity::class.java)
                // The policy screen opens on top of this one, and this activity is not finished,
                // so going back returns here with the current plan selection still in place.
                activity.startActivity(intent)
            }
            1 -> {
                Analytics.logEvent(activity, "Inapp_detail_Btn_Click")
                // Inflate custom layout
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.custom_dialog, null)
                // The views are looked up in the inflated dialog layout, not in the activity, so
                // these ids must exist in custom_dialog. A missing id would throw when its text is
                // set.
                val title = dialogView.findViewById<TextView>(R.id.dialog_title)
                val message = dialogView.findViewById<TextView>(R.id.dialog_message)

                val SubscriptionDetails = "Subscription Details"
                val Details =
                    "• Your subscription will be charged through the Google Play Store.\n" +
                            "• If you cancel your subscription, it will remain active until the end of the current billing period.\n" +
                            "• Your subscription will automatically renew unless you turn off auto-renew at least 24 hours before the end of the current period.\n" +
                            "• To manage your subscription or disable automatic renewal, go to your Google Play Store account settings.\n" +
                            "• If you cancel during the trial period, you won't be charged.\n" +
                            "• If you have any questions or issues, please don't hesitate to contact our customer support team. We're here to help!"

                // The texts are filled in before the dialog is built and shown, so it never
                // appears empty.
                title.text = SubscriptionDetails
                message.text = Details

                // Create dialog
                val alertDialog = MaterialAlertDialogBuilder(
                    activity,
                    R.style.MyAlertDialogStyle
                ).setView(dialogView).create()

                // Access and modify views
                val okButton = dialogView.findViewById<Button>(R.id.dialog_button)
                // setTextColor needs a resolved colour int, so the resource id is resolved through
                // ContextCompat first.
                okButton.setTextColor(ContextCompat.getColor(activity, R.color.black))

                // This button belongs to the custom view, not to the dialog's own button bar, so
                // it needs its own listener to close the dialog.
                okButton.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
            2 -> {
                Analytics.logEvent(activity, "Inapp_close_btn_Click")
                // Finishing closes the screen without setting a result.
                activity.finish()
            }
            3 -> {
                // Weekly selection. Each plan branch follows the same pattern: the chosen card
                // gets theme_Color, bold bottom text, a black header and the selectedpremium
                // background. The other two cards get black, medium bottom text, an unSelectTv
                // header and unselected_premium. All three cards are reset every time because the
                // previous selection is not tracked.
                Analytics.logEvent(activity, "Inapp_Weekly_Btn")
                // colorID is a resource id and must go through ContextCompat.getColor. color is
                // already a resolved int and is passed straight to setTextColor.
                val colorID = R.color.black
                val color =
                    ContextCompat.getColor(activity, R.color.theme_Color)
                activity.subscriptionWeeklyPlanBottomText.setTextColor(color)
                activity.subscriptionWeeklyPlanBottomText.typeface = activity.robotoBold
                activity.textweekly.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.subscriptionWeeklyLayout.setBackgroundResource(R.drawable.selectedpremium)

                activity.subscriptionYearlyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textyearly.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.unSelectTv
                    )
                )
                activity.subscriptionYearlyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionYearlyPlanBottomText.typeface = activity.robotoMedium

                activity.subscriptionMonthlyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textmonthly.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.unSelectTv
                    )
                )
                // savetv and monthlyselective belong to the monthly card. They are shown only when
                // monthly is chosen. INVISIBLE keeps their space reserved, so the layout does not
                // shift when the selection changes.
                activity.savetv.visibility = View.INVISIBLE
                activity.monthlyselective.setBackgroundResource(
                    R.drawable.transparent_drawable
                )
                activity.subscriptionMonthlyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionMonthlyPlanBottomText.typeface = activity.robotoMedium

                // The label pairs follow the cards. txtBasic/txtPlanWeekly go with weekly,
                // txtPremium/txtPlanPremium with monthly, and txtYearly/txtPlanYearly with yearly.
                // The selected pair turns black and the others turn clr4D.
                activity.txtBasic.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.txtPlanWeekly.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.txtPremium.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanPremium.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.clr4D
                    )
                )

                activity.txtYearly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanYearly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))

                // This stored plan is what the continue branch reads. Without this call, styling a
                // card would not change what gets bought.
                activity.subscriptionViewModel.selectPlan(SubscriptionPlan.WeeklyNew)
                // Only the monthly branch shows the trial texts and hides tvContinue. Weekly and
                // yearly reverse that, so exactly one of these two call-to-action styles is
                // visible after any selection.
                activity.tvTrialPrice.visibility = View.GONE
                activity.tvTryForFree.visibility = View.GONE
                activity.tvContinue.visibility = View.VISIBLE
            }
            4 -> {
                // Monthly selection. This mirrors the weekly branch, but the monthly card is
                // highlighted and the weekly card is reset.
                Analytics.logEvent(activity, "Inapp_Monthly_Btn")
                val colorID = R.color.black
                val color =
                    ContextCompat.getColor(activity, R.color.theme_Color)

                activity.subscriptionWeeklyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textweekly.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.unSelectTv
                    )
                )
                activity.subscriptionWeeklyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionWeeklyPlanBottomText.typeface = activity.robotoMedium

                activity.subscriptionMonthlyPlanBottomText.setTextColor(color)
                activity.textmonthly.setTextColor(ContextCompat.getColor(activity, colorID))
                // This is the only branch that makes savetv visible and gives monthlyselective the
                // selectedpremium45 background.
                activity.savetv.visibility = View.VISIBLE
                activity.monthlyselective.setBackgroundResource(R.drawable.selectedpremium45)
                activity.subscriptionMonthlyLayout.setBackgroundResource(R.drawable.selectedpremium)
                activity.subscriptionMonthlyPlanBottomText.typeface = activity.robotoBold

                activity.subscriptionYearlyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textyearly.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.unSelectTv
                    )
                )
                activity.subscriptionYearlyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionYearlyPlanBottomText.typeface = activity.robotoMedium

                activity.txtBasic.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanWeekly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPremium.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.txtPlanPremium.setTextColor(ContextCompat.getColor(activity, colorID))

                activity.txtYearly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanYearly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))

                activity.subscriptionViewModel.selectPlan(SubscriptionPlan.MonthlyNew)
                // The trial price and "try for free" views replace tvContinue here, so tapping
                // continue on a monthly plan uses the trial-styled button.
                activity.tvTrialPrice.visibility = View.VISIBLE
                activity.tvTryForFree.visibility = View.VISIBLE
                activity.tvContinue.visibility = View.GONE
            }
            5 -> {
                // Yearly selection. This mirrors the others, with the yearly card highlighted and
                // both weekly and monthly reset.
                Analytics.logEvent(activity, "Inapp_Yearly_Btn")
                val colorID = R.color.black
                val color =
                    ContextCompat.getColor(activity, R.color.theme_Color)

                activity.subscriptionWeeklyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textweekly.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.unSelectTv
                    )
                )
                activity.subscriptionWeeklyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionWeeklyPlanBottomText.typeface = activity.robotoMedium

                activity.subscriptionMonthlyPlanBottomText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        colorID
                    )
                )
                activity.textmonthly.setTextColor(ContextCompat.getColor(activity, R.color.unSelectTv))
                // This hides the monthly-only badge again, which matters when the user switches
                // from monthly to yearly.
                activity.savetv.visibility = View.INVISIBLE
                activity.monthlyselective.setBackgroundResource(
                    R.drawable.transparent_drawable
                )
                activity.subscriptionMonthlyLayout.setBackgroundResource(R.drawable.unselected_premium)
                activity.subscriptionMonthlyPlanBottomText.typeface = activity.robotoMedium

                activity.subscriptionYearlyPlanBottomText.setTextColor(color)
                activity.textyearly.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.subscriptionYearlyLayout.setBackgroundResource(R.drawable.selectedpremium)
                activity.subscriptionYearlyPlanBottomText.typeface = activity.robotoBold

                activity.txtBasic.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanWeekly.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPremium.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))
                activity.txtPlanPremium.setTextColor(ContextCompat.getColor(activity, R.color.clr4D))

                activity.txtYearly.setTextColor(ContextCompat.getColor(activity, colorID))
                activity.txtPlanYearly.setTextColor(ContextCompat.getColor(activity, colorID))

                // As with the other plans, this overwrites whatever plan was stored before, so the
                // last card tapped wins.
                activity.subscriptionViewModel.selectPlan(SubscriptionPlan.YearlyNew)
                activity.tvTrialPrice.visibility = View.GONE
                activity.tvTryForFree.visibility = View.GONE
                activity.tvContinue.visibility = View.VISIBLE
            }
            else -> {
                // Continue and purchase. A connectivity check gates the billing call, and an
                // offline user gets a toast instead.
                Analytics.logEvent(activity, "Inapp_Contne_Click")
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no default network, activeNetwork is null and isConnected stays false. The
                // same happens when its capabilities cannot be read.
                val activeNetwork = connectivityManager.activeNetwork
                var isConnected = false

                if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null) {
                        // Connection is judged by transport type alone. A network carried over
                        // Wi-Fi, cellular, Ethernet or Bluetooth counts as connected, and any
                        // other transport leaves it false.
                        isConnected = when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    }
                }

                if (isConnected) {
                    // This plan is null until one of the selection branches has run. In that case
                    // let skips the purchase with no message, even when online.
                    val selectedPlan = activity.subscriptionViewModel.selectedPlan

                    selectedPlan?.let {
                        // The sku "life_time_plan" is requested as a one-time INAPP product, and
                        // every other sku as a SUBS subscription. Renaming that sku would silently
                        // send it down the subscription path.
                        if (selectedPlan.sku == "life_time_plan") {
                            BillingManager.subscribe(
                                activity,
                                selectedPlan.sku,
                                BillingClient.ProductType.INAPP
                            )
                        } else {
                            BillingManager.subscribe(
                                activity,
                                selectedPlan.sku,
                                BillingClient.ProductType.SUBS
                            )
                        }
                    }
                } else {
                    // Shown only when offline. The message comes from string resources, so it
                    // follows the device language, unlike the hard-coded dialog text above.
                    Toast.makeText(
                        activity,
                        activity.applicationContext.resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
