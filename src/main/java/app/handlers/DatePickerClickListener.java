package app.handlers;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;

import java.util.Calendar;

/*
 * Opens a DatePickerDialog starting at today's date for the edit-event dialog.
 * The picked date is handed to a DateSetListener that receives the day, month
 * and year TextViews of the dialog.
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final UpcomingEventsActivity activity;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;

    public DatePickerClickListener(UpcomingEventsActivity activity, TextView dayView, TextView monthView,
            TextView yearView) {
        this.activity = activity;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
    }

    @Override
    public void onClick(View view) {
        TextView day = dayView;
        TextView month = monthView;
        TextView year = yearView;
        DateSetListener dialogDateSetListener = new DateSetListener(activity, day, month, year, 0);
        // The picker always opens on today in the default time zone, not on the date already shown
        // in the TextViews.
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH is zero-based, as
        // DatePickerDialog expects, so 15 March arrives as month 2.
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        // Each click creates a new picker styled by R.style.CalendarTheme.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.CalendarTheme, dialogDateSetListener, currentYear, currentMonth, currentDay);
        Window window = datePickerDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }
}
