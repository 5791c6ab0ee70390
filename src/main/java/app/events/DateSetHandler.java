/*
 * Takes a date chosen in a date picker and sends it to one of two screens, picked by mode. Mode 0
 * writes the date into a SaveEventFragment and then opens a time picker, whose result goes to that
 * fragment's timeListener. Any other mode writes the date into CalculationFragment's static birth
 * fields and into the calling instance's day, month and year text views. owner is cast to the type
 * its mode expects, so a mode paired with the wrong fragment type throws ClassCastException.
 */
package app.events;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import com.pelreria.agecalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.Fragment;

import app.datepicker.CalculationFragment;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the save-event path; every other value selects the birth-date path of
     * CalculationFragment.
     */
    public final int mode;
    public final Fragment owner;

    public DateSetHandler(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0:
                SaveEventFragment saveEventFragment = (SaveEventFragment) owner;
                try {
                    // The date is read from the picker's calendar view in milliseconds, not built
                    // from the year, month and day parameters. If the picker has no calendar view,
                    // the exception is caught and formattedDate keeps whatever it held before.
                    saveEventFragment.formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(Long.valueOf(datePicker.getCalendarView().getDate()));
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
                // month stays zero-based here, as the picker delivers it (0 is January), unlike
                // the other branch, which adds 1.
                saveEventFragment.year = year;
                saveEventFragment.day = dayOfMonth;
                saveEventFragment.month = month;
                // The time picker opens preset to the current wall-clock hour and minute.
                Calendar calendar = Calendar.getInstance();
                // These hour and minute values are overwritten on every date pick, so each time
                // picker starts at the current clock time.
                saveEventFragment.hour = calendar.get(Calendar.HOUR_OF_DAY);
                saveEventFragment.minute = calendar.get(Calendar.MINUTE);
                // The fragment's timeListener must already exist, because it receives the chosen
                // time. The 12- or 24-hour layout follows the device setting.
                TimePickerDialog timePickerDialog = new TimePickerDialog(saveEventFragment.getContext(), R.style.DatePickerTheme, saveEventFragment.timeListener, saveEventFragment.hour, saveEventFragment.minute, DateFormat.is24HourFormat(saveEventFragment.getContext()));
                timePickerDialog.show();
                // An AlertDialog creates its buttons while it is being shown, so these colour
                // calls must stay after show().
                timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(saveEventFragment.getResources().getColor(R.color.theme_Color));
                timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(saveEventFragment.getResources().getColor(R.color.theme_Color));
                return;
            default:
                CalculationFragment calculationFragment = (CalculationFragment) owner;
                // Converts the picker's zero-based month to 1–12, for example 0 becomes 1 and 11
                // becomes 12.
                int monthNumber = month + 1;
                // The Date(int, int, int) constructor takes years since 1900 and a zero-based
                // month. For example, 1990, month 4, day 7 gives Date(90, 4, 7), which formats as
                // "07-05-1990". SaveEventFragment later splits this string on "-".
                CalculationFragment.pickedBirthDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date(year - 1900, month, dayOfMonth));
                // The parts are not zero-padded, so the same pick gives "1990/5/7".
                calculationFragment.birthDateText = year + "/" + monthNumber + "/" + dayOfMonth;
                // These fields are static, so the last date picked is visible to every
                // CalculationFragment instance and to SaveEventFragment.
                CalculationFragment.birthYear = year;
                CalculationFragment.birthMonth = monthNumber;
                CalculationFragment.birthDay = dayOfMonth;
                calculationFragment.birthDayText.setText(String.valueOf(dayOfMonth));
                int selectedMonth = CalculationFragment.birthMonth;
                // Maps months 1 to 12 to localized month-name strings. A number outside that range
                // skips the month text and only sets the year.
                if (selectedMonth == 1) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.jan));
                } else if (selectedMonth == 2) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.feb));
                } else if (selectedMonth == 3) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.mar));
                } else if (selectedMonth == 4) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.apr));
                } else if (selectedMonth == 5) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.mayyy));
                } else if (selectedMonth == 6) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.jun));
                } else if (selectedMonth == 7) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.jul));
                } else if (selectedMonth == 8) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.aug));
                } else if (selectedMonth == 9) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.sep));
                } else if (selectedMonth == 10) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.oct));
                } else if (selectedMonth == 11) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.nov));
                } else if (selectedMonth == 12) {
                    calculationFragment.birthMonthText.setText(calculationFragment.requireContext().getResources().getString(R.string.dec));
                } else {
                    calculationFragment.birthYearText.setText(String.valueOf(CalculationFragment.birthYear));
                    return;
                }
                calculationFragment.birthYearText.setText(String.valueOf(CalculationFragment.birthYear));
                return;
        }
    }
}
