/*
 * Bundles the detail screen's views into one object built from twenty-one views passed in: the
 * root, the delete and edit buttons, four icons, four progress bars and ten text views. Code
 * holding the binding reads each view from a final field instead of looking it up by id. Nothing
 * here creates, changes or checks a view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of activity_upcoming_events that UpcomingEventsActivity keeps. */
public final class UpcomingEventsBinding {
    public final RelativeLayout root;
    public final RelativeLayout btnDel;
    public final RelativeLayout btnEdit;
    public final ImageView icBack;
    public final ImageView icEvent;
    public final ImageView icEventHeader;
    public final ImageView icGroup;
    public final ProgressBar progressBarDays;
    public final ProgressBar progressBarHours;
    public final ProgressBar progressBarMonths;
    public final ProgressBar progressBarYears;
    public final TextView txtActionBar;
    public final TextView txtDate;
    public final TextView txtDays;
    public final TextView txtEvent;
    public final TextView txtGroup;
    public final TextView txtHours;
    public final TextView txtMessage;
    public final TextView txtMonths;
    public final TextView txtTitle;
    public final TextView txtYears;

    /**
     * Arguments go to fields by position, the root first and the rest in alphabetical order of
     * name. Ten of them are TextViews, so swapping two of those still compiles and shows text in
     * the wrong view. A null argument is stored as it is.
     */
    public UpcomingEventsBinding(RelativeLayout root, RelativeLayout btnDel, RelativeLayout btnEdit, ImageView icBack,
            ImageView icEvent, ImageView icEventHeader, ImageView icGroup, ProgressBar progressBarDays,
            ProgressBar progressBarHours, ProgressBar progressBarMonths, ProgressBar progressBarYears,
            TextView txtActionBar, TextView txtDate, TextView txtDays, TextView txtEvent, TextView txtGroup,
            TextView txtHours, TextView txtMessage, TextView txtMonths, TextView txtTitle, TextView txtYears) {
        this.root = root;
        this.btnDel = btnDel;
        this.btnEdit = btnEdit;
        this.icBack = icBack;
        this.icEvent = icEvent;
        this.icEventHeader = icEventHeader;
        this.icGroup = icGroup;
        this.progressBarDays = progressBarDays;
        this.progressBarHours = progressBarHours;
        this.progressBarMonths = progressBarMonths;
        this.progressBarYears = progressBarYears;
        this.txtActionBar = txtActionBar;
        this.txtDate = txtDate;
        this.txtDays = txtDays;
        this.txtEvent = txtEvent;
        this.txtGroup = txtGroup;
        this.txtHours = txtHours;
        this.txtMessage = txtMessage;
        this.txtMonths = txtMonths;
        this.txtTitle = txtTitle;
        this.txtYears = txtYears;
    }
}
