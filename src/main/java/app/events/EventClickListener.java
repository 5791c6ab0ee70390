/*
 * Turns taps on a SaveEventFragment into one of six behaviours, chosen by the action code. Codes 0
 * to 2 set the fragment's eventType to a localized label and move the selection background to the
 * matching tile. Code 3 opens a date picker that starts on today, but on API levels above 32
 * without the notification permission it shows a dialog with a settings button instead. Code 4
 * checks the name, inserts a SavedAge built from this fragment's fields and CalculationFragment's
 * static results, schedules an alarm when reminder text is present, and opens DashBoardActivity.
 * Any other code is handed to the ad loader.
 */
package app.events;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.broadcast.AlarmBrodcast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import model.SavedAge;

import app.ads.ClickHandler;
import app.ads2.AdLoader2;
import app.datepicker.CalculationFragment;
import app.dispatch.ActionDispatcher;

public final class EventClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and selects the branch in onClick, so each tile or button needs its own
     * listener with its own code.
     */
    public final int action;
    /**
     * The fragment whose binding views, date and time fields, preferences editor and database this
     * listener reads and writes.
     */
    public final SaveEventFragment fragment;

    public EventClickListener(SaveEventFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                // eventType holds the resolved resource text itself, so a saved record carries the
                // label in whatever language the string resolves to at save time.
                fragment.eventType = fragment.requireContext().getResources().getString(R.string.birthday);
                // All three tiles are reset on every tap, so only the chosen tile keeps the
                // selection background, whatever was selected before.
                RelativeLayout birthdayButton = (RelativeLayout) fragment.binding.relBirthday;
                birthdayButton.setBackgroundResource(R.drawable.event_selection);
                RelativeLayout anniversaryButton = (RelativeLayout) fragment.binding.relAnniversary;
                anniversaryButton.setBackgroundResource(R.drawable.back_event);
                RelativeLayout othersButton = (RelativeLayout) fragment.binding.relOthers;
                othersButton.setBackgroundResource(R.drawable.back_event);
                return;
            }
            case 1: {
                // Same as case 0, except that the anniversary tile gets the selection background.
                fragment.eventType = fragment.requireContext().getResources().getString(R.string.anniversary);
                RelativeLayout birthdayButton = (RelativeLayout) fragment.binding.relBirthday;
                birthdayButton.setBackgroundResource(R.drawable.back_event);
                RelativeLayout anniversaryButton = (RelativeLayout) fragment.binding.relAnniversary;
                anniversaryButton.setBackgroundResource(R.drawable.event_selection);
                RelativeLayout othersButton = (RelativeLayout) fragment.binding.relOthers;
                othersButton.setBackgroundResource(R.drawable.back_event);
                return;
            }
            case 2: {
                // Same again, with the others tile selected and the other two reset.
                fragment.eventType = fragment.requireContext().getResources().getString(R.string.others);
                RelativeLayout birthdayButton = (RelativeLayout) fragment.binding.relBirthday;
                birthdayButton.setBackgroundResource(R.drawable.back_event);
                RelativeLayout anniversaryButton = (RelativeLayout) fragment.binding.relAnniversary;
                anniversaryButton.setBackgroundResource(R.drawable.back_event);
                RelativeLayout othersButton = (RelativeLayout) fragment.binding.relOthers;
                othersButton.setBackgroundResource(R.drawable.event_selection);
                return;
            }
            case 3: {
                // POST_NOTIFICATIONS is a runtime permission from API 33 onward, so the check runs
                // only above level 32. Older systems go straight to the picker.
                if (Build.VERSION.SDK_INT > 32) {
                    // Any result other than PERMISSION_GRANTED shows the notification dialog and
                    // returns without opening the picker.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        FragmentActivity activity = fragment.getActivity();
                        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                        // The view is inflated with no parent, and setView attaches it to the
                        // dialog further down.
                        View dialogView = fragment.requireActivity()
                                .getLayoutInflater()
                                .inflate(R.layout.notification_dialog, null);
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        RelativeLayout openSettingsButton = dialogView.findViewById(R.id.open_settings);
                        // ClickHandler code 4 receives both the fragment and this dialog.
                        openSettingsButton.setOnClickListener(new ClickHandler(fragment, 4, alertDialog));
                        alertDialog.setView(dialogView);
                        alertDialog.show();
                        // This tap does not open the picker. The picker opens only on a later tap,
                        // once the permission check passes.
                        return;
                    }

                    try {
                        // The picker starts on today's date. Calendar.MONTH is 0-based (January = 0), and
                        // DatePickerDialog also expects a 0-based month, so no adjustment is made.
                        Calendar calendar = Calendar.getInstance();
                        // pendingYear, pendingMonth and pendingDay hold the picker's starting date
                        // on the fragment. The date the user picks is delivered to
                        // fragment.dateListener.
                        fragment.pendingYear = calendar.get(Calendar.YEAR);
                        fragment.pendingMonth = calendar.get(Calendar.MONTH);
                        fragment.pendingDay = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getContext()
                                , android.R.style.Theme_Holo_Light_Dialog_MinWidth
                                , fragment.dateListener
                                , fragment.pendingYear
                                , fragment.pendingMonth
                                , fragment.pendingDay);
                        // The window exists once the dialog is constructed, so its background can
                        // be set before show.
                        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        datePickerDialog.show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same picker as the branch above, for systems that need no notification
                    // permission.
                    try {
                        Calendar calendar = Calendar.getInstance();
                        fragment.pendingYear = calendar.get(Calendar.YEAR);
                        fragment.pendingMonth = calendar.get(Calendar.MONTH);
                        fragment.pendingDay = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getContext()
                                , android.R.style.Theme_Holo_Light_Dialog_MinWidth
                                , fragment.dateListener
                                , fragment.pendingYear
                                , fragment.pendingMonth
                                , fragment.pendingDay);
                        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        datePickerDialog.show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                // An empty name stops the save with a toast. Text made only of spaces is not
                // empty, so it passes this check.
                if (((EditText) fragment.binding.saveName).getText().toString().isEmpty()) {
                    Toast.makeText(fragment.getContext(),
                            fragment.requireContext().getResources().getString(R.string.pleaseEnterName), Toast.LENGTH_SHORT).show();
                } else {
                    // Both save branches assign this intent, so it is never null by the time
                    // startActivity runs.
                    Intent intent = null;
                    // Empty reminder text means no reminder: the record stores a null date with
                    // hour and minute 0, and no alarm is scheduled.
                    if (((TextView) fragment.binding.reminder).getText().toString().isEmpty()) {
                        // Most age values are read from static fields on CalculationFragment, so
                        // the record gets whatever those fields hold at save time. The name, event
                        // type and date fields come from this fragment.
                        SavedAge savedAge = new SavedAge(
                                fragment.currentTime,
                                ((EditText) fragment.binding.saveName).getText().toString(),
                                CalculationFragment.ageYears,
                                CalculationFragment.ageMonths,
                                CalculationFragment.ageDays,
                                CalculationFragment.totalMonths,
                                CalculationFragment.totalWeeks,
                                CalculationFragment.totalDays,
                                CalculationFragment.totalHours,
                                CalculationFragment.totalMinutes,
                                CalculationFragment.remainingMonths,
                                CalculationFragment.remainingDays,
                                CalculationFragment.weekdayThisYear,
                                CalculationFragment.weekdayOfYearPlusOne,
                                CalculationFragment.weekdayOfYearPlusOne,
                                CalculationFragment.weekdayOfYearPlusTwo,
                                CalculationFragment.weekdayOfYearPlusThree,
                                CalculationFragment.weekdayOfYearPlusFour,
                                CalculationFragment.weekdayOfYearPlusFive,
                                CalculationFragment.agePlusOne,
                                CalculationFragment.agePlusTwo,
                                CalculationFragment.agePlusThree,
                                CalculationFragment.agePlusFour,
                                CalculationFragment.agePlusFive,
                                CalculationFragment.yearPlusOne,
                                CalculationFragment.yearPlusTwo,
                                CalculationFragment.yearPlusThree,
                                CalculationFragment.yearPlusFour,
                                CalculationFragment.yearPlusFive,
                                CalculationFragment.ageInFiveYears,
                                CalculationFragment.ageInTenYears,
                                fragment.eventType,
                                null,
                                0,
                                0,
                                CalculationFragment.todayDateText,
                                CalculationFragment.pickedBirthDate,
                                fragment.day,
                                fragment.month,
                                fragment.year,
                                fragment.nextBirthday,
                                CalculationFragment.birthMonth,
                                CalculationFragment.weekdayOfBirthDay
                        );
                        fragment.database.userDao().insertUser(savedAge);
                        // The toast and the DashBoardActivity intent follow only after insertUser
                        // returns.
                        Toast.makeText(fragment.getContext(),
                                fragment.requireContext().getResources().getString(R.string.birthdaySaved), Toast.LENGTH_SHORT).show();
                        intent = new Intent(fragment.requireActivity(), DashBoardActivity.class);
                    } else {
                        // With a reminder, the record also stores formattedDate, selectedHour and
                        // selectedMinute. The other branch leaves those slots as null, 0 and 0.
                        SavedAge savedAge = new SavedAge(
                                fragment.currentTime,
                                ((EditText) fragment.binding.saveName).getText().toString(),
                                CalculationFragment.ageYears,
                                CalculationFragment.ageMonths,
                                CalculationFragment.ageDays,
                                CalculationFragment.totalMonths,
                                CalculationFragment.totalWeeks,
                                CalculationFragment.totalDays,
                                CalculationFragment.totalHours,
                                CalculationFragment.totalMinutes,
                                CalculationFragment.remainingMonths,
                                CalculationFragment.remainingDays,
                                CalculationFragment.weekdayThisYear,
                                CalculationFragment.weekdayOfYearPlusOne,
                                CalculationFragment.weekdayOfYearPlusOne,
                                CalculationFragment.weekdayOfYearPlusTwo,
                                CalculationFragment.weekdayOfYearPlusThree,
                                CalculationFragment.weekdayOfYearPlusFour,
                                CalculationFragment.weekdayOfYearPlusFive,
                                CalculationFragment.agePlusOne,
                                CalculationFragment.agePlusTwo,
                                CalculationFragment.agePlusThree,
                                CalculationFragment.agePlusFour,
                                CalculationFragment.agePlusFive,
                                CalculationFragment.yearPlusOne,
                                CalculationFragment.yearPlusTwo,
                                CalculationFragment.yearPlusThree,
                                CalculationFragment.yearPlusFour,
                                CalculationFragment.yearPlusFive,
                                CalculationFragment.ageInFiveYears,
                                CalculationFragment.ageInTenYears,
                                fragment.eventType,
                                fragment.formattedDate,
                                fragment.selectedHour,
                                fragment.selectedMinute,
                                CalculationFragment.todayDateText,
                                CalculationFragment.pickedBirthDate,
                                fragment.day,
                                fragment.month,
                                fragment.year,
                                fragment.nextBirthday,
                                CalculationFragment.birthMonth,
                                CalculationFragment.weekdayOfBirthDay
                        );
                        fragment.database.userDao().insertUser(savedAge);
                        // The name is read from the field again, so the alarm extra, the
                        // preference and the record all carry the same text.
                        String eventName = ((EditText) fragment.binding.saveName).getText().toString();
                        String reminderDate = fragment.formattedDate;
                        String reminderTime = fragment.timeText;
                        AlarmManager alarmManager = (AlarmManager) fragment.requireContext().getSystemService(Context.ALARM_SERVICE);
                        // An explicit intent names AlarmBrodcast as its component, so the
                        // broadcast goes only to that receiver.
                        Intent alarmIntent = new Intent(fragment.getContext(), AlarmBrodcast.class);
                        // The name is also kept in shared preferences under "nametext". commit
                        // writes synchronously and returns a success flag, which is ignored here.
                        fragment.prefsEditor.putString("nametext", eventName);
                        fragment.prefsEditor.commit();
                        // The "time" extra carries formattedDate, and the "date" extra carries
                        // timeText.
                        alarmIntent.putExtra("eventtext", eventName);
                        alarmIntent.putExtra("time", reminderDate);
                        alarmIntent.putExtra("date", reminderTime);
                        // Casting the current time to int keeps its low 32 bits, so the value may
                        // be negative. It serves as the request code so that separate saves get
                        // separate PendingIntents instead of reusing one, but two saves in the
                        // same millisecond would match.
                        int requestCode = (int)System.currentTimeMillis();
                        // The immutable flag freezes the extras set above. Android 12 and later
                        // require each PendingIntent to declare itself mutable or immutable.
                        PendingIntent pendingIntent = PendingIntent
                                .getBroadcast(fragment.getContext(), requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
                        // The parse pattern puts the date first, so formattedDate must supply the
                        // "d-M-yyyy" part and timeText the "HH:mm" part, joined by one space.
                        String dateTime = reminderDate + " " + fragment.timeText;
                        // The pattern uses the default locale and time zone, so the parsed value
                        // is local wall-clock time. The parser is lenient by default, so
                        // out-of-range fields roll over instead of failing. One-letter d and M
                        // accept one or two digits.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d-M-yyyy HH:mm");
                        try {
                            // A time that is already past still schedules, because AlarmManager
                            // delivers a past trigger time right away.
                            Date alarmDate = simpleDateFormat.parse(dateTime);
                            // RTC_WAKEUP is a wall-clock time that wakes the
                            // device. If the text does not parse, the error is printed and no
                            // alarm is set, but the save toast and navigation still happen.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, Objects.requireNonNull(alarmDate).getTime(), pendingIntent);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Toast.makeText(fragment.getContext()
                                        , fragment.requireContext().getResources().getString(R.string.birthdaySaved)
                                        , Toast.LENGTH_SHORT)
                                .show();
                        intent = new Intent(fragment.requireActivity(), DashBoardActivity.class);
                    }

                    // DashBoardActivity is started on top of the current activity, and the current
                    // activity is not finished here.
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                // Any other action shows loading through the AdLoader2 singleton and passes it an
                // ActionDispatcher built with code 7 and this fragment.
                AdLoader2.getInstance().showLoadingAndLoad(fragment.requireActivity(), new ActionDispatcher(7, fragment));
            }
        }
    }
}
