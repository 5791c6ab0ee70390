/*
 * Writes a picked date into three TextViews and into the host's selectedDate field. Which host
 * type gets the string is chosen by kind, and host is cast to that type when the date is set.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;

import app.datepicker.AddEventFragment;

/**
 * Date picker listener of the event dialogs. It shows the picked day, month name and year, and
 * keeps the date as d-M-yyyy: kind 0 in UpcomingEventsActivity.selectedDate (edit dialog), kind 1
 * in AddEventFragment.selectedDate (add dialog).
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Indexed by DatePickerDialog's zero-based month: index 0 is January, 11 is December. It must
     * keep exactly twelve entries in calendar order.
     */
    public static final int[] MONTH_NAMES = {R.string.jan, R.string.feb, R.string.mar, R.string.apr,
            R.string.mayyy, R.string.jun, R.string.jul, R.string.aug, R.string.sep, R.string.oct, R.string.nov,
            R.string.dec};

    /**
     * Held as Object and cast in onDateSet, so a mismatch between host and kind only fails when a
     * date is picked.
     */
    public final Object host;
    public final TextView day;
    public final TextView month;
    public final TextView year;
    public final int kind;

    public DateSetListener(Object host, TextView day, TextView month, TextView year, int kind) {
        this.host = host;
        this.day = day;
        this.month = month;
        this.year = year;
        this.kind = kind;
    }

    /** monthOfYear counts from 0, as DatePickerDialog gives it. */
    @Override
    public void onDateSet(DatePicker view, int yearValue, int monthOfYear, int dayOfMonth) {
        day.setText(String.valueOf(dayOfMonth));
        // The month name comes from the month view's own resources, so it follows that view's
        // current locale.
        month.setText(month.getResources().getString(MONTH_NAMES[monthOfYear]));
        year.setText(String.valueOf(yearValue));
        // Not zero-padded, and the month is shifted to 1-based. Picking 5 March 2024 gives
        // monthOfYear 2 and the string 5-3-2024.
        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + yearValue;
        // Kind 0 casts host to UpcomingEventsActivity; any other kind casts it to
        // AddEventFragment. A wrong host type throws ClassCastException here.
        if (kind == 0) {
            ((UpcomingEventsActivity) host).selectedDate = date;
        } else {
            ((AddEventFragment) host).selectedDate = date;
        }
    }
}
