/*
 * Handles the confirm button of four dialogs by switching on a mode fixed at construction, with
 * primary and secondary holding different views, adapters or screens per mode that onClick casts
 * back. The edit and add paths both build an Event from the typed title plus the type and group
 * currently held in AppState. Each then starts a coroutine in the view model's scope and closes
 * the dialog without waiting for it. The two animation paths only hand a CardView and a runnable
 * to an adapter method.
 */
package app.handlers;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;

import java.util.Objects;

import app.adapter.EventAdapter;
import app.adapter.EventAdapter2;
import app.ads3.LoadAdDetailContinuation;
import app.ads3.ShowAdContinuation;
import app.ads3.UserViewModel;
import app.datepicker.AddEventFragment;
import app.state.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Event;

/*
 * Confirm buttons of the event dialogs:
 * mode 0 saves the edited event in UpcomingEventsActivity,
 * modes 1 and 2 run the adapter's card animation and then dismiss the dialog,
 * mode 3 validates and saves a new event from AddEventFragment.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch. Modes 0, 1 and 2 are matched directly, and every other value,
     * including the 3 set by the add constructor, goes to the default branch.
     */
    public final int mode;
    /**
     * Typed as Object so one listener serves all modes. Mode 0 holds the title EditText and
     * UpcomingEventsActivity, modes 1 and 2 an adapter and a CardView, and the add path the title
     * EditText and AddEventFragment.
     */
    public final Object primary, secondary;
    public final Dialog dialog;

    /**
     * Used for modes 0 to 2. Secondary is declared as KeyEvent.Callback, which both an Activity
     * and a View such as CardView implement, and is stored as plain Object.
     */
    public ConfirmClickListener(Object primary, KeyEvent.Callback secondary, Dialog dialog, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.dialog = dialog;

    }

    /**
     * The order is swapped on storage: the EditText goes to primary and the fragment to secondary,
     * matching the casts in the default branch.
     */
    public ConfirmClickListener(AddEventFragment fragment, EditText edtAddTitle, Dialog dialog) {
        this.mode = 3;
        this.secondary = fragment;
        this.primary = edtAddTitle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {

                EditText edtEditTitle = (EditText) primary;
                UpcomingEventsActivity activity = (UpcomingEventsActivity) secondary;
                // Only a zero-length title is rejected, so a title made of spaces passes and is
                // used as typed.
                boolean isTitleEmpty = edtEditTitle.getText().toString().length() == 0;

                // On an empty title nothing is dismissed, so the user can type a title and press
                // again.
                if (isTitleEmpty) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_title),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // AppState.eventModel and activity.selectedDate must be set before Update is
                    // pressed. If either is null, the click ends in an exception after the title
                    // check.
                    Event oldEvent = AppState.eventModel;
                    if (oldEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                        throw null;
                    }
                    String selectedDate = activity.selectedDate;
                    if (selectedDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                        throw null;
                    }


                    // ════ edit event ═════════════════

                    Event updatedEvent = new Event(
                            oldEvent.id,
                            selectedDate,
                            edtEditTitle.getText().toString(), // ✅ New title
                            AppState.eventType,
                            AppState.eventIcon,
                            AppState.groupName,
                            AppState.groupIcon);


                    // The edited event keeps the old id. Type and group come from
                    // AppState, not from this dialog's views.
                    UserViewModel eventHelper = activity.eventViewModel;
                    if (eventHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // The launch returns without waiting, so the dismiss and finish below run
                    // before the coroutine's work is known to be done.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(eventHelper), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) new LoadAdDetailContinuation(eventHelper, updatedEvent, null));

                    dialog.dismiss();
                    // Finishing ends UpcomingEventsActivity as well as the dialog, so a successful
                    // edit leaves the event screen.
                    activity.finish();

                }
                // this is UpcomingEventsActivity version
                return;
            }

            case 1: {

            
                EventAdapter adapter = (EventAdapter) primary;
                CardView cardView = (CardView) secondary;
                // getClass() and requireNonNull act as null checks, throwing NullPointerException
                // before any animation starts if the adapter or dialog is missing.
                adapter.getClass();
                Objects.requireNonNull(dialog);
                // The runnable is given the dialog and this mode number and passed to the
                // adapter's animation method, which decides when it runs.
                adapter.animateDelete(cardView, new DialogDismissRunnable(dialog,1));
                return;
            }
            
            case 2: {


                EventAdapter2 adapter = (EventAdapter2) primary;
                CardView cardView = (CardView) secondary;
                adapter.getClass();
                Objects.requireNonNull(dialog);
                // Same pattern as mode 1, with EventAdapter2, its scale-out animation and a
                // runnable tagged with mode 2.
                adapter.animateScaleOut(cardView, new DialogDismissRunnable(dialog,2));
                return;
            }

            default: {

                // Both casts throw ClassCastException unless the listener came from the add
                // constructor, since any unmatched mode lands here.
                AddEventFragment fragment = (AddEventFragment) secondary;
                EditText edtAddTitle = (EditText) primary;
                // Checks run in the order date, title, event, group, and only the first
                // failing one shows its toast.
                if (fragment.selectedDate == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_select_date),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isTitleEmpty = edtAddTitle.getText().toString().length() == 0;
                if (isTitleEmpty) {
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_enter_title),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else if (fragment.selectedEventIndex < 0) {
                    // Only an index below 0 counts as no selection, so row 0 passes.
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_select_event),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else if (fragment.selectedGroupIndex < 0) {
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_select_group), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The date is kept as the string form of whatever selectedDate holds, so its
                    // format depends on where the fragment sets it.
                    String saveDate = String.valueOf(fragment.selectedDate);
                    String saveTitle = edtAddTitle.getText().toString();
                    // Type and group are read from AppState, not from the fragment's indices. The
                    // indices only gate saving, while AppState supplies the values.
                    String saveEventType = AppState.eventType;
                    int saveEventIcon = AppState.eventIcon;
                    String saveGroupName = AppState.groupName;
                    int saveGroupIcon = AppState.groupIcon;
                    // New events use the current time in seconds as their id
                    int saveId = (int) (System.currentTimeMillis() / 1000);
                      
                    // ════ save event ═════════════════

                    Event event = new Event(
                            saveId,
                            saveDate,
                            saveTitle,
                            saveEventType,
                            saveEventIcon,
                            saveGroupName,
                            saveGroupIcon);
                    UserViewModel eventViewModel = fragment.eventViewModel;
                    if (eventViewModel != null) {

                        // The event's id is whole seconds cut from milliseconds; for example,
                        // 1,700,000,123,456 ms gives 1,700,000,123. Two adds within one second
                        // therefore carry equal ids.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(eventViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (Function2) new ShowAdContinuation(eventViewModel, event, null));

                        // Clearing selectedDate makes the date check fail on the next add until a
                        // date is picked again.
                        fragment.selectedDate = null;
                        // Dismissed only on this success path. Every failed check above returns
                        // with the dialog still open.
                        dialog.dismiss();
                        return;
                    } else {
                        // Reached only when the fragment has no view model. By then all checks
                        // have passed, nothing has been launched, and selectedDate is still set.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                }
            }
        }

    }

}
