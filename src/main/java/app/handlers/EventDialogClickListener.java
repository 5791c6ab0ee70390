/*
 * Builds and shows the two dialogs of the event screen and wires their buttons to other listeners
 * in this package. The delete dialog sends Yes to ClickHandler and No to DismissClickListener. The
 * edit dialog connects its date row to DatePickerClickListener, Close to DismissClickListener and
 * Update to ConfirmClickListener mode 0, which later reads the title, the activity's selectedDate
 * and the AppState type and group. Before showing, the edit path fills its views from the
 * activity's birthDay, birthMonth and birthYear and from AppState.eventModel. It also rewrites
 * AppState's type and group fields and the activity's two adapter fields, so those sources must be
 * set before the click.
 */
package app.handlers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;

import java.util.ArrayList;

import app.adapter.SelectionAdapter;
import app.ads.ClickHandler;
import app.state.AppState;
import kotlin.jvm.internal.Intrinsics;
import model.Event;

/*
 * Click handler for UpcomingEventsActivity: mode 0 closes the screen,
 * mode 1 opens the delete confirmation dialog and any other mode opens the
 * edit dialog for the event stored in AppState.
 */
public final class EventDialogClickListener implements View.OnClickListener {

    /**
     * Fixed when the activity creates the listener. 0 and 1 are matched directly, and any other
     * value opens the edit dialog.
     */
    public final int mode;
    public final UpcomingEventsActivity activity;

    public EventDialogClickListener(UpcomingEventsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;

    }
    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {

                activity.finish();
                return;
            }
            case 1: {
                // A new dialog is built on every click, so repeated taps each create and show a
                // separate one.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_del_event);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelable, so back or a tap outside closes it without running either button.
                dialog.setCancelable(true);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                // Width is 85% of the screen width in pixels, truncated to int; on a 1080 px wide
                // display that is 918 px.
                layoutParams.width = (int) (displayMetrics.widthPixels * 0.85);
                dialogWindow.setAttributes(layoutParams);
                RelativeLayout btnDelete = dialog.findViewById(R.id.yes);
                RelativeLayout btnCancel = dialog.findViewById(R.id.no);
                // Yes goes to ClickHandler with code 3 and this dialog. No goes to
                // DismissClickListener, where every mode just dismisses.
                btnDelete.setOnClickListener(new ClickHandler(activity, 3, dialog));
                btnCancel.setOnClickListener(new DismissClickListener(dialog, 0));
                // The decor view is the root of the dialog's window, so both animations move the
                // whole dialog.
                View decorView = dialogWindow.getDecorView();
                // Scale the dialog in from zero while fading it in
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[] { 0.0f, 1.0f });
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[] { 0.0f, 1.0f });
                ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(decorView, scaleX, scaleY);
                FastOutSlowInInterpolator animInterpolator = new FastOutSlowInInterpolator();
                scaleAnim.setInterpolator(animInterpolator);
                // Scale runs 250 ms but the fade only 100 ms, so the dialog is fully opaque while
                // it is still growing. Both animations are started just before show() is called.
                scaleAnim.setDuration(250L);
                scaleAnim.start();
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, new float[] { 0.0f, 1.0f });
                ObjectAnimator alphaAnim = ObjectAnimator.ofPropertyValuesHolder(decorView, alpha);
                alphaAnim.setInterpolator(new FastOutSlowInInterpolator());
                alphaAnim.setDuration(100L);
                alphaAnim.start();
                dialog.show();
                return;
            }

            default: {

                // Uses the same window setup as the delete dialog, but with no opening animation.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_edit_event);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                // 95% instead of 85%: a 1080 px wide display gives 1026 px.
                layoutParams.width = (int) (displayMetrics.widthPixels * 0.95);
                dialogWindow.setAttributes(layoutParams);
                ImageView btnClose = dialog.findViewById(R.id.close);
                EditText edtEditTitle = dialog.findViewById(R.id.edtEditTitle);
                RelativeLayout btnUpdate = dialog.findViewById(R.id.btnUpdate);
                RecyclerView eventTypeList = dialog.findViewById(R.id.recView_SelectEvent);
                RecyclerView groupList = dialog.findViewById(R.id.recView_SelectGroup);
                LinearLayout calendarLayout = dialog.findViewById(R.id.calendar_layout);
                TextView dayText = dialog.findViewById(R.id.b_day);
                TextView monthText = dialog.findViewById(R.id.b_month);
                TextView yearText = dialog.findViewById(R.id.b_year);
                edtEditTitle.setOnEditorActionListener(new EditorActionHandler(activity, edtEditTitle, 0));
                // Values are read in a fixed order: birthDay, birthMonth, birthYear,
                // AppState.eventModel, then the two adapters. The first null one ends in an exception
                // before show(), and views filled earlier stay on a dialog that never appears.
                String birthDay = activity.birthDay;
                if (birthDay != null) {
                    dayText.setText(birthDay);
                    String birthMonth = activity.birthMonth;
                    if (birthMonth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedMonth");
                        throw null;
                    }
                    // Month number "1".."12" is shown by its name; other values leave the text unchanged
                    int monthNameId;
                    // Matches exact strings, so a padded month such as "03" falls to default and
                    // keeps whatever the month view already shows.
                    switch (birthMonth) {
                        case "1":
                            monthNameId = R.string.jan;
                            break;
                        case "2":
                            monthNameId = R.string.feb;
                            break;
                        case "3":
                            monthNameId = R.string.mar;
                            break;
                        case "4":
                            monthNameId = R.string.apr;
                            break;
                        case "5":
                            monthNameId = R.string.mayyy;
                            break;
                        case "6":
                            monthNameId = R.string.jun;
                            break;
                        case "7":
                            monthNameId = R.string.jul;
                            break;
                        case "8":
                            monthNameId = R.string.aug;
                            break;
                        case "9":
                            monthNameId = R.string.sep;
                            break;
                        case "10":
                            monthNameId = R.string.oct;
                            break;
                        case "11":
                            monthNameId = R.string.nov;
                            break;
                        case "12":
                            monthNameId = R.string.dec;
                            break;
                        default:
                            // 0 serves as the no-match marker, which the check below skips.
                            monthNameId = 0;
                            break;
                    }
                    if (monthNameId != 0) {
                        Resources resources = activity.getResources();
                        monthText.setText(resources.getString(monthNameId));
                    }
                    String birthYear = activity.birthYear;
                    if (birthYear != null) {
                        yearText.setText(birthYear);
                        Event eventModel = AppState.eventModel;
                        if (eventModel != null) {
                            // The title is prefilled from the stored event. The cursor is then
                            // moved to its end by its length; for example, "Party" puts it at 5.
                            edtEditTitle.setText(eventModel.title);
                            // The event is read from AppState again and null-checked a second
                            // time; the type and group below come from this second read.
                            Event openedEvent = AppState.eventModel;
                            if (openedEvent != null) {
                                edtEditTitle.setSelection(openedEvent.title.length());
                                // The dialog starts from the saved type and group, so Update keeps
                                // them unless another row is picked.
                                AppState.eventType = openedEvent.event;
                                AppState.eventIcon = openedEvent.eventIcon;
                                AppState.groupName = openedEvent.group;
                                AppState.groupIcon = openedEvent.groupIcon;
                                ArrayList eventTypes = activity.eventTypes;
                                int eventTypeIndex = activity.eventTypeIndex;
                                // Each SelectionAdapter gets the full list, the index stored on
                                // the activity, and mode 0 for event types or 1 for groups. It is
                                // kept in an activity field, then read back.
                                activity.eventTypeAdapter = new SelectionAdapter(activity, eventTypes, eventTypeIndex, activity, 0);
                                // Scrolling to the stored index keeps the preselected row in view
                                // when the dialog opens.
                                eventTypeList.scrollToPosition(eventTypeIndex);
                                SelectionAdapter eventTypeAdapter = activity.eventTypeAdapter;
                                // The check reads back the field just assigned, so a freshly built
                                // adapter passes. The exception's message uses the given name.
                                if (eventTypeAdapter != null) {

                                    eventTypeList.setAdapter(eventTypeAdapter);
                                    ArrayList groupTypes = activity.groupTypes;
                                    int groupIndex = activity.groupIndex;
                                    activity.groupAdapter = new SelectionAdapter(activity, groupTypes, groupIndex, activity, 1);
                                    groupList.scrollToPosition(groupIndex);
                                    SelectionAdapter groupAdapter = activity.groupAdapter;
                                    if (groupAdapter != null) {

                                        groupList.setAdapter(groupAdapter);
                                        calendarLayout.setOnClickListener(
                                                new DatePickerClickListener(activity, dayText, monthText, yearText));
                                        btnClose.setOnClickListener(new DismissClickListener(dialog, 1));
                                        // Update gets the title field as primary and the activity
                                        // as secondary, the order ConfirmClickListener casts them
                                        // to in mode 0. There the date comes from
                                        // activity.selectedDate, not from these text views.
                                        btnUpdate.setOnClickListener(
                                                new ConfirmClickListener(edtEditTitle, activity, dialog, 0));

                                        // Shown only after every view and listener is in place.
                                        // Each earlier failure throws before this line.
                                        dialog.show();
                                        return;

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("selectGroupAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectEventAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                            throw null;
                        }
                    }
                    // Reached only when birthYear is null, because every path inside the year
                    // branch returns or throws. By then the day text is already set.
                    Intrinsics.throwUninitializedPropertyAccessException("savedYear");
                    throw null;
                }
                // Reached only when birthDay is null, before any view has been filled.
                Intrinsics.throwUninitializedPropertyAccessException("savedDay");
                throw null;
            }
        }
    }

}
