/*
 * On a click, hides the soft keyboard tied to the title field, then shows a date picker set to
 * today. The date the user picks goes to a DateSetListener that holds the fragment and the day,
 * month and year views.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.handlers.DateSetListener
import com.pelreria.agecalculator.R
import java.util.Calendar

class DatePickerClickListener(
  val fragment: AddEventFragment,
  val edtAddTitle: EditText,
  val dayText: TextView,
  val monthText: TextView,
  val yearText: TextView,
) : View.OnClickListener {
  public override fun onClick(v: View) {
    val inputManager: InputMethodManager =
        fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the title field's window token; flag 0 requests no special hide behaviour.
    inputManager.hideSoftInputFromWindow(edtAddTitle.windowToken, 0)
    val dateSetListener: DateSetListener = DateSetListener(fragment, dayText, monthText, yearText,
        1)
    val calendar: Calendar = Calendar.getInstance()
    val currentYear: Int = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, for example 0 for January, the same range DatePickerDialog
    // takes.
    val currentMonth: Int = calendar.get(Calendar.MONTH)
    val currentDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    val datePickerDialog: DatePickerDialog = DatePickerDialog(fragment.requireActivity(),
        R.style.CalendarTheme, dateSetListener, currentYear, currentMonth, currentDay)
    // The !! throws if the dialog has no window; the transparent drawable replaces the window's
    // default background.
    datePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    datePickerDialog.show()
  }
}
