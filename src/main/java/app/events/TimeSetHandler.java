package app.events;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

/**
 * Time-set callback for SaveEventFragment. It completes the date-then-time flow that
 * DateSetHandler mode 0 starts.
 */
public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final SaveEventFragment owner;

    public TimeSetHandler(SaveEventFragment saveEventFragment) {
        this.owner = saveEventFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        SaveEventFragment saveEventFragment = this.owner;
        saveEventFragment.selectedHour = hourOfDay;
        saveEventFragment.selectedMinute = minute;
        // Hour and minute are joined without zero padding, so 9:05 becomes "9:5". formattedDate is
        // the "dd-MM-yyyy" text set just before the time dialog opened.
        saveEventFragment.timeText = hourOfDay + ":" + minute;
        ((TextView) saveEventFragment.binding.reminder).setText(saveEventFragment.formattedDate + " , " + String.valueOf(saveEventFragment.selectedHour) + ":" + String.valueOf(saveEventFragment.selectedMinute));
    }
}
