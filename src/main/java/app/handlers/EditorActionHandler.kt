/*
 * Hides the soft keyboard when the Done action fires in editText. When kind is 0 the host is an
 * UpcomingEventsActivity, and for any other kind it is an AddEventFragment, whose activity
 * supplies the InputMethodManager.
 */
package app.handlers

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.datepicker.AddEventFragment
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity

class EditorActionHandler(private val host: Any, private val editText: EditText, private val kind: Int) :
    TextView.OnEditorActionListener {

    /**
     * Returning true consumes Done after the keyboard is hidden. Any other action returns false,
     * which leaves it to the default editor handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val activity = host as UpcomingEventsActivity
                
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.hideSoftInputFromWindow(editText.windowToken, 0)
                    return true
                }
                return false
            }
            else -> {
                val fragment = host as AddEventFragment
                
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached.
                    val keyboard = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.hideSoftInputFromWindow(editText.windowToken, 0)
                    return true
                }
                return false
            }
        }
    }
}
