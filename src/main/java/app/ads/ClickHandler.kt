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

    /**
     * Fixes kind to 1, the birthday check on AgeFactsActivity, with the binding as host and the
     * activity as target.
     */
    constructor(binding: ActivityAgeFactsBinding, activity: AgeFactsActivity) : this(
        1,
        binding,
        activity
    )

    /**
     * Arguments come in a different order from the primary constructor: target, kind, host.
     * Swapping host and target makes the cast in onClick throw ClassCastException.
     */
    constructor(target: Any, kind: Int, host: Any) : this(kind, host, target)

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(view: View) {
        // Each branch casts host and target to the types its kind expects. A wrong pairing is only
        // caught here, as a ClassCastException on the click, not at construction.
        when (kind) {
            0 -> {
                val activity0 = target as AgeFactsActivity
                val listener0 = host as DatePickerDialog.OnDateSetListener

                // The picker opens on today's date. Calendar.MONTH is zero-based, which
                // DatePickerDialog also expects, so it is passed unchanged.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                val datePickerDialog = DatePickerDialog(
                    activity0,
                    R.style.CalendarTheme,
                    listener0,
                    year,
                    month,
                    day
                )
                datePickerDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                datePickerDialog.show()
            }

            1 -> {
                val bind = host as ActivityAgeFactsBinding
                val activity1 = target as AgeFactsActivity

                // Text still reading "DD" counts as no birthday chosen yet.
                if (bind.birthDateInput.text.toString() == "DD") {
                    Toast.makeText(
                        activity1,
                        activity1.resources.getString(R.string.pleaseSelectBirthday),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Both strings must be in dd-MM-yyyy form, e.g. "05-03-2000". Other input
                    // throws ParseException. The parser is lenient by default, so "32-01-2000"
                    // rolls over to 1 February.
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    activity1.date1 = sdf.parse(activity1.currentDate) as Date
                    activity1.date2 = sdf.parse(activity1.birthDate) as Date
                    activity1.startTime = activity1.date1.time
                    // Only a birth date after the current date is rejected. The same day passes.
                    if (activity1.date2.time > activity1.startTime) {
                        Toast.makeText(
                            activity1,
                            activity1.resources.getString(R.string.please_select_correct_date),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Analytics.logEvent(activity1, "Agefacts_btn_Click")
                        // isShowAds is set only from this callback, once the ad loading flow
                        // completes.
                        AdLoader2.getInstance().showLoadingAndLoad(
                            activity1
                        ) {
                            activity1.isShowAds = true
                            // Opens ResultActivity with the birth date, from = "ageFacts".
                            ActionDispatcher(2, activity1).onAdClosed()
                        }
                    }
                }
            }

            2 -> {
                val bindX = host as ActivityIntroBinding
                val activityX = target as IntroActivity

                // Only on the last slide does this finish the intro. Elsewhere it jumps straight
                // to the last slide rather than one step forward.
                if (activityX.currentPosition == activityX.slides.size - 1) {
                    val mPreferences: SharedPreferences =
                        activityX.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    val preferencesEditor = mPreferences.edit()
                    // The key is spelled "firsTime", and readers must use the same spelling.
                    // apply() writes asynchronously.
                    preferencesEditor.putBoolean("firsTime", true)
                    preferencesEditor.apply()

                    activityX.startActivity(Intent(activityX, DashBoardActivity::class.java))
                    AppState.isIntroDone = true
                    activityX.finish()
                } else {
                    bindX.viewPager.setCurrentItem(activityX.slides.size - 1, true)
                }
            }

            3 -> {
                val activityX = target as UpcomingEventsActivity
                val dialog = host as Dialog

                val viewModel = activityX.eventHelper
                // The id is read before launching, so the coroutine deletes the event that was
                // current at click time.
                val eventId = AppState.eventModel.id
                viewModel.viewModelScope.launch { viewModel.deleteEvent(eventId) }
                dialog.dismiss()
                activityX.finish()
            }

            4 -> {
                val fragment = target as SaveEventFragment
                val dialog = host as AlertDialog

                val intent1 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings screen is started in its own task. The "package:" URI selects this
                // app's details page.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
                intent1.data = uri
                dialog.dismiss()
                fragment.startActivity(intent1)
            }

            5 -> {
                val fragment1 = target as AgeFragment
                val listener0 = host as DatePickerDialog.OnDateSetListener

                // Logged before the picker opens, whatever date is chosen later.
                Analytics.logEvent(fragment1.requireActivity(), "plantage_cldr_Click")

                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(
                    fragment1.requireContext(),
                    R.style.CalendarTheme,
                    listener0,
                    year,
                    month,
                    day
                )
                datePickerDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                datePickerDialog.show()
            }

            6 -> {
                val bindX = target as FragmentPlanetAgeBinding
                val fragment1 = host as AgeFragment

                // Same "DD" placeholder check as kind 1, against this binding's field.
                if (bindX.valueTwo.text.toString() == "DD") {
                    Toast.makeText(
                        fragment1.context,
                        fragment1.requireContext().resources.getString(R.string.pleaseSelectBirthday),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    fragment1.parsedCurrentDate = sdf.parse(fragment1.currentDate) as Date
                    fragment1.parsedBirthDate = sdf.parse(fragment1.birthDate) as Date
                    fragment1.currentMillis = fragment1.parsedCurrentDate.time
                    // Future birth dates are refused. The same day is allowed.
                    if (fragment1.parsedBirthDate.time > fragment1.currentMillis) {
                        val toast = Toast.makeText(
                            fragment1.context,
                            fragment1.requireActivity().resources.getString(R.string.please_select_correct_date),
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    } else {
                        Analytics.logEvent(fragment1.requireActivity(), "plantage_caluage_Click")
                        val planetResultFragment = PlanetResultFragment()
                        val bundle = Bundle()
                        // The result fragment reads the birth date under "birthDate" as a
                        // dd-MM-yyyy string.
                        bundle.putString("birthDate", fragment1.birthDate)
                        planetResultFragment.arguments = bundle

                        fragment1.requireActivity().supportFragmentManager.apply {
                            beginTransaction().apply {
                                replace(R.id.fragmentcontainer, planetResultFragment)
                                // Back returns to the AgeFragment instead of leaving the screen.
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
