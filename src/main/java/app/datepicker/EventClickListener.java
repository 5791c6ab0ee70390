/*
 * Handles two click actions for the add-event screen: action 0 opens SubscriptionActivity, and any
 * other value builds and shows the add-event dialog. Before the dialog is built, the last saved
 * event and group indices are read from two SharedPreferences files. The matching name and icon,
 * or the birthday and family defaults, are written to static fields of AppState. The dialog then
 * gets two SelectionAdapters stored on the fragment, a date picker trigger, a close button and a
 * save button, all tied to the same fragment and title field.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.adapter.SelectionAdapter;
import app.handlers.ConfirmClickListener;
import app.handlers.DismissClickListener;
import app.handlers.EditorActionHandler;

import app.state.AppState;
import model.SelectionItem;

import java.util.ArrayList;

public final class EventClickListener implements View.OnClickListener {
    /**
     * 0 opens the subscription screen; every other value opens the add-event dialog.
     */
    public final int action;
    public final AddEventFragment fragment;

    public EventClickListener(AddEventFragment addEventFragment, int action) {
        this.action = action;
        this.fragment = addEventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
                    return;
                }
            default:
                {
                    // Restore the last chosen event, falling back to the birthday entry
                    int eventIndex = fragment.requireContext().getSharedPreferences("EventSelectionPrefs", Context.MODE_PRIVATE)
                            .getInt("lastSelectedIndex", -1);
                    // The raw saved index is kept even when out of range, and later goes unchanged
                    // to the adapter and scrollToPosition.
                    fragment.selectedEventIndex = eventIndex;
                    // The bounds check guards both list lookups. A missing preference reads as -1,
                    // so a first run takes the birthday fallback.
                    ArrayList eventList = fragment.eventCategories;
                    int eventIcon;
                    if (eventIndex >= 0 && eventIndex < eventList.size()) {
                        AppState.eventType =
                                ((SelectionItem) eventList.get(fragment.selectedEventIndex)).name;
                        eventIcon = ((SelectionItem) eventList.get(fragment.selectedEventIndex)).icon;
                    } else {
                        AppState.eventType = fragment.requireActivity().getResources().getString(R.string.birthday);
                        eventIcon = R.drawable.ic_birthday;
                    }
                    AppState.eventIcon = eventIcon;

                    // Restore the last chosen group, falling back to the family entry
                    int groupIndex = fragment.requireContext().getSharedPreferences("GroupSelectionPrefs", Context.MODE_PRIVATE)
                            .getInt("lastSelectedIndex", -1);
                    // Like the event index, the group index is stored unchecked, so -1 or a stale
                    // value also reaches the group adapter and its scrollToPosition.
                    fragment.selectedGroupIndex = groupIndex;
                    ArrayList groupList = fragment.relationshipCategories;
                    // Example: a saved index of 5 with only 4 groups fails this check, so AppState
                    // gets the family string and the ic_family icon.
                    if (groupIndex >= 0 && groupIndex < groupList.size()) {
                        AppState.groupName =
                                ((SelectionItem) groupList.get(fragment.selectedGroupIndex)).name;
                        AppState.groupIcon =
                                ((SelectionItem) groupList.get(fragment.selectedGroupIndex)).icon;
                    } else {
                        AppState.groupName = fragment.requireActivity().getResources().getString(R.string.family);
                        AppState.groupIcon = R.drawable.ic_family;
                    }

                    // A new dialog is built on every click, so the views, adapters and listeners
                    // below always belong to this fresh instance.
                    Dialog dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_add_event);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The back button may dismiss the dialog without going through the close or
                    // save handlers.
                    dialog.setCancelable(true);
                    Window inputWindow = dialog.getWindow();
                    // ADJUST_PAN shifts the window when the keyboard opens, so the focused title
                    // field stays in view and the layout is not resized.
                    inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    Window sizedWindow = dialog.getWindow();
                    WindowManager.LayoutParams attributes = sizedWindow.getAttributes();
                    // The width is 95 percent of the screen width in pixels, truncated; a 1080 px
                    // display gives 1026 px.
                    attributes.width = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.95);
                    sizedWindow.setAttributes(attributes);

                    // These lookups work only because they follow setContentView; before it, they
                    // would return null.
                    ImageView closeButton = dialog.findViewById(R.id.close);
                    EditText titleInput = dialog.findViewById(R.id.edtAddTitle);
                    RelativeLayout saveButton = dialog.findViewById(R.id.btnSave);
                    RecyclerView eventRecycler = dialog.findViewById(R.id.recView_SelectEvent);
                    RecyclerView groupRecycler = dialog.findViewById(R.id.recView_SelectGroup);
                    LinearLayout calendarLayout = dialog.findViewById(R.id.calendar_layout);
                    TextView dayText = dialog.findViewById(R.id.b_day);
                    TextView monthText = dialog.findViewById(R.id.b_month);
                    TextView yearText = dialog.findViewById(R.id.b_year);

                    titleInput.setOnEditorActionListener(new EditorActionHandler(fragment, titleInput, 1));

                    int selectedEvent = fragment.selectedEventIndex;
                    // Both adapters get the same context and fragment and differ only in list,
                    // starting index and trailing code, 0 for events and 1 for groups. They are
                    // stored on the fragment, not kept locally.
                    fragment.selectEventAdapter =
                            new SelectionAdapter(fragment.requireContext(), eventList, selectedEvent, fragment, 0);
                    eventRecycler.scrollToPosition(selectedEvent);
                    eventRecycler.setAdapter(fragment.selectEventAdapter);

                    int selectedGroup = fragment.selectedGroupIndex;
                    fragment.selectGroupAdapter =
                            new SelectionAdapter(fragment.requireContext(), groupList, selectedGroup, fragment, 1);
                    groupRecycler.scrollToPosition(selectedGroup);
                    groupRecycler.setAdapter(fragment.selectGroupAdapter);

                    // The date picker listener receives the title field and the day, month and
                    // year labels of this dialog instance.
                    calendarLayout.setOnClickListener(
                            new DatePickerClickListener(fragment, titleInput, dayText, monthText, yearText));
                    closeButton.setOnClickListener(new DismissClickListener(dialog, 3));
                    // Save receives the dialog itself as well as the title field, unlike the
                    // calendar trigger.
                    saveButton.setOnClickListener(new ConfirmClickListener(fragment, titleInput, dialog));
                    dialog.show();
                    return;
                }
        }
    }
}
