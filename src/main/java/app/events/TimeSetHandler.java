/*
 * Takes the time chosen in the picker that DateSetHandler opens, stores it on the owning
 * SaveEventFragment and shows it after formattedDate in the reminder text.
 */
package app.events;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final SaveEventFragment owner;

    public TimeSetHandler(SaveEventFragment saveEventFragment) {
        this.owner = saveEventFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        owner.selectedHour = hourOfDay;
        owner.selectedMinute = minute;
        // Neither part is zero-padded, so 9:05 is stored as "9:5" and the reminder shows
        // "07-05-1990 , 9:5".
        owner.timeText = hourOfDay + ":" + minute;
        ((TextView) owner.binding.reminder).setText(owner.formattedDate + " , " + String.valueOf(owner.selectedHour) + ":" + String.valueOf(owner.selectedMinute));
    }
}
