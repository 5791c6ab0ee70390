/*
 * Implements one View.OnClickListener shared by several screens, where the integer kind picks the
 * action and host and target carry the objects that action casts to. The actions are date-picker
 * dialogs, birth-date checks before showing results, finishing the intro, deleting an event, and
 * opening the app's settings page. The private constructor stores the three values, the
 * two-argument constructor fixes kind 1, and the three-argument one only reorders its arguments.
 * Each onClick call runs exactly one branch, and if kind and the passed objects do not match, the
 * cast throws ClassCastException.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ads2.AdLoader2
import app.binding.ActivityAgeFactsBinding
import app.binding.FragmentPlanetAgeBinding
import app.dispatch.ActionDispatcher
import app.events.SaveEventFragment
import app.state.AppState
import app.util.Analytics
import age.planet.AgeFragment
import age.planet.PlanetResultFragment
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.activities.tools.AgeFactsActivity
import com.pelreria.agecalculator.activities.ui.DashBoardActivity
import com.pelreria.agecalculator.activities.ui.IntroActivity
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity
import com.pelreria.agecalculator.databinding.ActivityIntroBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

// Shared click listener; `kind` selects which screen action runs.
class ClickHandler private constructor(private val kind: Int, private val host: Any, private val target: Any) :
    View.OnClickListener {

    constructor(binding: ActivityAgeFactsBinding, activity: AgeFactsActivity) : this(
        1,
        binding,
        activity
    )

    /**
     * Takes target first and host last. For kind 6 the binding goes in as target and the fragment
     * as host, the reverse of the roles kind 1 uses.
     */
    constructor(target: Any, kind: Int, host: Any) : this(kind, host, target)

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AgeFactsActivity
                val listener = host as DatePickerDialog.OnDateSetListener

                // The picker opens preset to the device's current year, month and day, and
                // Calendar.MONTH is zero-based, as DatePickerDialog expects.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                val datePickerDialog = DatePickerDialog(
                    activity,
                    R.style.CalendarTheme,
                    listener,
                    year,
                    month,
                    day
                )
                // The transparent background is set before show(), so the dialog is shown with it
                // from its first frame.
                datePickerDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                datePickerDialog.show()
            }

            1 -> {
                val binding = host as ActivityAgeFactsBinding
                val activity = target as AgeFactsActivity

                // A birthday label still reading DD means no date has been picked, so the toast
                // stops the calculation here.
                if (binding.birthDayText.text.toString() == "DD") {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.pleaseSelectBirthday),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Both date strings must follow dd-MM-yyyy, or parse throws ParseException.
                    // The parsed values and today's milliseconds are written back into the
                    // activity's fields.
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    activity.today = sdf.parse(activity.currentDate) as Date
                    activity.birthday = sdf.parse(activity.birthDate) as Date
                    activity.todayMillis = activity.today.time
                    // A birth date even one day after the current date gives a larger millisecond
                    // value and is rejected. An equal date passes.
                    if (activity.birthday.time > activity.todayMillis) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.please_select_correct_date),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Analytics.logEvent(activity, "Agefacts_btn_Click")
                        // The results screen opens only from this callback, after isShowAds has
                        // been set to true.
                        AdLoader2.getInstance().showLoadingAndLoad(
                            activity
                        ) {
                            activity.isShowAds = true
                            // Opens ResultActivity with the birth date, from = "ageFacts".
                            ActionDispatcher(2, activity).onAdClosed()
                        }
                    }
                }
            }

            2 -> {
                val binding = host as ActivityIntroBinding
                val activity = target as IntroActivity

                // With 4 slides, a tap on index 0, 1 or 2 jumps straight to index 3 with smooth
                // scrolling. Only a tap on index 3 completes the intro.
                if (activity.currentPosition == activity.slides.size - 1) {
                    val preferences: SharedPreferences =
                        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    val preferencesEditor = preferences.edit()
                    // apply() writes the firsTime flag to disk in the background, so the dashboard
                    // starts without waiting for the write.
                    preferencesEditor.putBoolean("firsTime", true)
                    preferencesEditor.apply()

                    activity.startActivity(Intent(activity, DashBoardActivity::class.java))
                    AppState.isIntroDone = true
                    // Finishing the intro removes it from the back stack, so Back from the
                    // dashboard does not return to it.
                    activity.finish()
                } else {
                    binding.viewPager.setCurrentItem(activity.slides.size - 1, true)
                }
            }

            3 -> {
                val activity = target as UpcomingEventsActivity
                val dialog = host as Dialog

                val viewModel = activity.eventViewModel
                // The id is read from AppState before the coroutine starts, so the delete targets
                // the event that was selected at click time.
                val eventId = AppState.eventModel.id
                viewModel.viewModelScope.launch { viewModel.deleteEvent(eventId) }
                // launch does not wait for deleteEvent, so the dialog is dismissed and the
                // activity finished right away.
                dialog.dismiss()
                activity.finish()
            }

            4 -> {
                val fragment = target as SaveEventFragment
                val dialog = host as AlertDialog

                // The package: URI built from this app's package name points the settings intent
                // at this app's details page.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // FLAG_ACTIVITY_NEW_TASK runs the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
                intent.data = uri
                dialog.dismiss()
                fragment.startActivity(intent)
            }

            5 -> {
                val fragment = target as AgeFragment
                val listener = host as DatePickerDialog.OnDateSetListener

                // The event is logged on every tap, before the picker opens. requireActivity and
                // requireContext throw IllegalStateException if the fragment is detached.
                Analytics.logEvent(fragment.requireActivity(), "plantage_cldr_Click")

                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    R.style.CalendarTheme,
                    listener,
                    year,
                    month,
                    day
                )
                datePickerDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                datePickerDialog.show()
            }

            6 -> {
                // The roles are swapped here: target is the binding and host is the fragment.
                val binding = target as FragmentPlanetAgeBinding
                val fragment = host as AgeFragment

                if (binding.birthDayText.text.toString() == "DD") {
                    Toast.makeText(
                        fragment.context,
                        fragment.requireContext().resources.getString(R.string.pleaseSelectBirthday),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The same date rules as kind 1 apply, but the parsed values are stored on the
                    // fragment.
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    fragment.parsedCurrentDate = sdf.parse(fragment.currentDate) as Date
                    fragment.parsedBirthDate = sdf.parse(fragment.birthDate) as Date
                    fragment.currentMillis = fragment.parsedCurrentDate.time
                    if (fragment.parsedBirthDate.time > fragment.currentMillis) {
                        val toast = Toast.makeText(
                            fragment.context,
                            fragment.requireActivity().resources.getString(R.string.please_select_correct_date),
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    } else {
                        Analytics.logEvent(fragment.requireActivity(), "plantage_caluage_Click")
                        val planetResultFragment = PlanetResultFragment()
                        val bundle = Bundle()
                        // Only the raw birthDate string is passed, under the key birthDate.
                        bundle.putString("birthDate", fragment.birthDate)
                        planetResultFragment.arguments = bundle

                        // replace swaps out whatever fragment is in fragmentcontainer, and
                        // addToBackStack(null) lets Back bring the age fragment back.
                        fragment.requireActivity().supportFragmentManager.apply {
                            beginTransaction().apply {
                                replace(R.id.fragmentcontainer, planetResultFragment)
                                addToBackStack(null)
                            }.commit()
                        }
                    }
                }
            }

            else -> {
                // No screen uses a kind other than 0 to 6.
            }
        }
    }
}
