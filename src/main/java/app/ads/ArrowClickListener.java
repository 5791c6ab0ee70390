/*
 * Turns the date chosen in a DatePickerDialog into the fragment's birth-date string and then into
 * the binding's day, month and year texts.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import age.planet.AgeFragment;

import app.binding.FragmentPlanetAgeBinding;

import app.handlers.DateSetListener;

import com.pelreria.agecalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Receives the birth date picked on the planet tool's input screen: stores it on the fragment as
 * birthDate ("dd-MM-yyyy", the form Calculate and PlanetResultFragment parse) and fills the day,
 * month and year texts. The planet tool passes kind 1, the only kind there is.
 */
public final class ArrowClickListener implements DatePickerDialog.OnDateSetListener {
    public final AgeFragment fragment;
    public final int kind;
    public final FragmentPlanetAgeBinding binding;

    public ArrowClickListener(AgeFragment fragment, int kind, FragmentPlanetAgeBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, as Calendar's are.
        Calendar picked = Calendar.getInstance();
        // clear() drops the time of day and milliseconds that getInstance() carries. The formatted
        // date then depends only on the three picked fields.
        picked.clear();
        picked.set(year, month, dayOfMonth);
        // Example: year 1990, month 2, day 5 gives "05-03-1990". Month 2 is March, and the pattern
        // pads day and month to two digits.
        fragment.setBirthDate(new SimpleDateFormat("dd-MM-yyyy").format(picked.getTime()));
        // The day is not padded, so day 5 shows as "5" while the stored date holds "05".
        binding.birthDayText.setText(String.valueOf(dayOfMonth));
        // month indexes MONTH_NAMES directly. Index 0 must therefore be January's string resource
        // and index 11 December's.
        binding.birthMonthText.setText(fragment.getResources().getString(DateSetListener.MONTH_NAMES[month]));
        binding.birthYearText.setText(String.valueOf(year));
    }
}
