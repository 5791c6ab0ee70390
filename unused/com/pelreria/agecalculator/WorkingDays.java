/*
 * Runs a screen that counts the days between two picked dates and splits them into working and
 * non-working days. Two date pickers write each date both as day, month-name and year labels and
 * as a d/M/yyyy string, and the weekday checkboxes and the calculate button read those strings.
 * Each countX method walks the date range with a Calendar and leaves how many of its weekday fall
 * inside in a field, which the checkbox handler and the calculate handler add into
 * workingDaysTotal. The label texts DD, MMM and YYYY mark a date as not picked yet, and the clear
 * button restores them. A native ad is loaded into a container when the screen is created and
 * released in onDestroy.
 */
package com.pelreria.agecalculator;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import databinding.ActivityWorkingDaysBinding;
import viewutils.ViewFinder;

/**
 * Keeps all screen state in public fields shared by the lambdas in onCreate and by
 * onCheckboxClicked, so a count written by one countX call is read on the next step of its caller.
 */
public class WorkingDays extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public CheckBox fridayBox, mondayBox, tuesdayBox, wednesdayBox, thursdayBox, saturdayBox, sundayBox;
    /**
     * The six date labels show day number, month name and year, or the placeholders DD, MMM and
     * YYYY until a date is picked.
     */
    public TextView workingDaysLabel, totalDaysLabel, nonWorkingLabel, fridayLabel, mondayLabel, tuesdayLabel, thursdayLabel, publicHolidaysLabel, saturdayLabel, sundayLabel, startDayView, startMonthView, startYearView, endDayView, endMonthView, endYearView;
    public AppCompatButton calculateButton, clearButton;
    /**
     * Each weekday count is written only by its own countX method. workingDaysTotal is a running
     * sum of the counts of ticked boxes, raised or lowered in onCheckboxClicked and rebuilt from 0
     * on each calculate. extraDays is added to the holidays entered, and clear sets it back to 0.
     */
    public int workingDaysTotal,pendingDays, pendingIndex2, pendingIndex, mondayCount, tuesdayCount, wednesdayCount, thursdayCount, fridayCount, saturdayCount, sundayCount, extraDays;
    public LinearLayout startDateLayout, endDateLayout,firstEditLayout,secondEditLayout,thirdEditLayout,fourthEditLayout;
    public DatePickerListener startDatePicker, endDatePicker;
    public EditText holidaysInput;
    /**
     * startDateText and endDateText hold d/M/yyyy with unpadded day and month, as the pickers
     * build them, and stay null until a date is picked. languageTag is the default locale's
     * toString, such as ar_EG.
     */
    public String startDateText, endDateText, languageTag;
    /**
     * Overwritten by every countX call with the dates it parsed; the calculate handler parses into
     * locals of the same names instead.
     */
    public Date startDate, endDate;
    public ScrollView scrollView;
    /**
     * The ad now shown, kept so it can be destroyed before a newer one replaces it or when the
     * screen goes away.
     */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Releases the native ad and its loader with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nativeAd stays null until the first load succeeds, so the per-ad destroy is skipped in
        // that case.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        // The loader itself is destroyed whether or not an ad was ever loaded.
        nativeAdLoader.destroy();
    }
    /**
     * Holds the native ad view; it is emptied and refilled on every successful load.
     */
    public FrameLayout adContainer;
    public ActivityWorkingDaysBinding bindings;
    public ImageView backArrow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is attached later by setContentView, once every
        // required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_working_days, null, false);
        // Set to each id just before that id is looked up, so when the block is left by break it
        // still names the view that was not found.
        int missingId;
        // Every view of the layout must be present; the first missing one is reported after this block
        lookup:
        {
            missingId = R.id.adview;
            FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (adView == null) {
                break lookup;
            }
            // Views such as the dots are only checked for presence and not kept; the binding below
            // receives just the views it takes.
            missingId = R.id.dot1;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot2;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot3;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot4;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot5;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot6;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.dot7;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.edt_5;
            LinearLayout edt5 = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (edt5 == null) {
                break lookup;
            }
            missingId = R.id.edt_6;
            LinearLayout edt6 = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (edt6 == null) {
                break lookup;
            }
            missingId = R.id.edt_7;
            LinearLayout edt7 = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (edt7 == null) {
                break lookup;
            }
            missingId = R.id.edt_8;
            LinearLayout edt8 = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (edt8 == null) {
                break lookup;
            }
            missingId = R.id.end_date;
            LinearLayout endDateGroup = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (endDateGroup == null) {
                break lookup;
            }
            missingId = R.id.end_day;
            TextView endDay = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (endDay == null) {
                break lookup;
            }
            missingId = R.id.end_month;
            TextView endMonth = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (endMonth == null) {
                break lookup;
            }
            missingId = R.id.end_year;
            TextView endYear = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (endYear == null) {
                break lookup;
            }
            missingId = R.id.first;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.fri;
            CheckBox fri = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (fri == null) {
                break lookup;
            }
            missingId = R.id.friday;
            TextView friday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (friday == null) {
                break lookup;
            }
            missingId = R.id.holidays;
            EditText holidaysEdit = (EditText) ViewFinder.findChildViewById(missingId, rootView);
            if (holidaysEdit == null) {
                break lookup;
            }
            missingId = R.id.mon;
            CheckBox mon = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (mon == null) {
                break lookup;
            }
            missingId = R.id.monday;
            TextView monday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (monday == null) {
                break lookup;
            }
            missingId = R.id.mtw;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.non;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.nw_days;
            TextView nwDays = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (nwDays == null) {
                break lookup;
            }
            missingId = R.id.public_holidays;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.rel200;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.sas;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.sat;
            CheckBox sat = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (sat == null) {
                break lookup;
            }
            missingId = R.id.saturday;
            TextView saturday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (saturday == null) {
                break lookup;
            }
            missingId = R.id.start_date;
            LinearLayout startDateGroup = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (startDateGroup == null) {
                break lookup;
            }
            missingId = R.id.start_day;
            TextView startDay = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (startDay == null) {
                break lookup;
            }
            missingId = R.id.start_month;
            TextView startMonth = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (startMonth == null) {
                break lookup;
            }
            missingId = R.id.start_year;
            TextView startYear = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (startYear == null) {
                break lookup;
            }
            missingId = R.id.sun;
            CheckBox sun = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (sun == null) {
                break lookup;
            }
            missingId = R.id.sunday;
            TextView sunday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (sunday == null) {
                break lookup;
            }
            missingId = R.id.t1;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.t_days;
            TextView tDays = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tDays == null) {
                break lookup;
            }
            missingId = R.id.tfs;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.thu;
            CheckBox thu = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (thu == null) {
                break lookup;
            }
            missingId = R.id.thursday;
            TextView thursday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (thursday == null) {
                break lookup;
            }
            missingId = R.id.total_days;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.tue;
            CheckBox tue = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (tue == null) {
                break lookup;
            }
            missingId = R.id.tuesday;
            TextView tuesday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tuesday == null) {
                break lookup;
            }
            missingId = R.id.w_days;
            TextView wDays = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (wDays == null) {
                break lookup;
            }
            missingId = R.id.wed;
            CheckBox wed = (CheckBox) ViewFinder.findChildViewById(missingId, rootView);
            if (wed == null) {
                break lookup;
            }
            missingId = R.id.wednesday;
            TextView wednesday = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (wednesday == null) {
                break lookup;
            }
            missingId = R.id.work;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.work_calculate;
            AppCompatButton workCalculate = (AppCompatButton) ViewFinder.findChildViewById(missingId, rootView);
            if (workCalculate == null) {
                break lookup;
            }
            missingId = R.id.work_clear;
            AppCompatButton workClear = (AppCompatButton) ViewFinder.findChildViewById(missingId, rootView);
            if (workClear == null) {
                break lookup;
            }
            missingId = R.id.work_ll1;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.work_ll2;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.work_ll3;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.work_ll4;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.work_rl1;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.working;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) {
                break lookup;
            }
            missingId = R.id.workingArrowback;
            ImageView workingArrowback = (ImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (workingArrowback == null) {
                break lookup;
            }
            missingId = R.id.working_scroll;
            ScrollView workingScroll = (ScrollView) ViewFinder.findChildViewById(missingId, rootView);
            if (workingScroll == null) {
                break lookup;
            }

            // The layout's root must be a RelativeLayout, or this cast throws. The arguments go to
            // the binding in the order its constructor declares, so adding a view means changing
            // both.
            RelativeLayout root = (RelativeLayout) rootView;
            bindings = new ActivityWorkingDaysBinding(root, adView, edt5, edt6, edt7, edt8,
                    endDateGroup, endDay, endMonth, endYear, fri, friday, holidaysEdit,
                    mon, monday, nwDays, sat, saturday, startDateGroup, startDay,
                    startMonth, startYear, sun, sunday, tDays, thu, thursday, tue,
                    tuesday, wDays, wed, wednesday, workCalculate, workClear,
                    workingArrowback, workingScroll);
            // Shown only after every lookup succeeded. The soft keyboard stays hidden when the
            // window first gets focus, even though the holidays field takes text input.
            setContentView(root);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Copies views out of the binding into fields so the listeners and onCheckboxClicked
            // can reach them directly.
            ActivityWorkingDaysBinding binding = bindings;
            adContainer = binding.adContainer;
            backArrow = binding.backArrow;
            scrollView = binding.scrollView;
            startDateLayout = binding.startDateLayout;
            endDateLayout = binding.endDateLayout;
            holidaysInput = binding.holidaysInput;
            startDayView = binding.startDayView;
            startMonthView = binding.startMonthView;
            startYearView = binding.startYearView;
            endDayView = binding.endDayView;
            endMonthView = binding.endMonthView;
            endYearView = binding.endYearView;
            firstEditLayout = binding.firstEditLayout;
            secondEditLayout = binding.secondEditLayout;
            thirdEditLayout = binding.thirdEditLayout;
            fourthEditLayout = binding.fourthEditLayout;

            ActivityWorkingDaysBinding binding1 = bindings;
            mondayBox = binding1.mondayBox;
            tuesdayBox = binding1.tuesdayBox;
            wednesdayBox = binding1.wednesdayBox;
            thursdayBox = binding1.thursdayBox;
            fridayBox = binding1.fridayBox;
            saturdayBox = binding1.saturdayBox;
            sundayBox = binding1.sundayBox;
            nonWorkingLabel = binding1.nonWorkingLabel;
            fridayLabel = binding1.fridayLabel;
            publicHolidaysLabel = binding1.publicHolidaysLabel;
            workingDaysLabel = binding1.workingDaysLabel;
            totalDaysLabel = binding1.totalDaysLabel;
            saturdayLabel = binding1.saturdayLabel;
            sundayLabel = binding1.sundayLabel;
            mondayLabel = binding1.mondayLabel;
            thursdayLabel = binding1.thursdayLabel;

            ActivityWorkingDaysBinding binding2 = bindings;
            tuesdayLabel = binding2.tuesdayLabel;
            calculateButton = binding2.calculateButton;
            clearButton = binding2.clearButton;




            // Read once here, so both pickers open on the day this screen was created, not on the
            // day a picker is tapped.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // The array has a single element, so the loop only sets languageTag from the default
            // locale.
            for (Locale locale : new Locale[]{Locale.getDefault()}) {
                languageTag = locale.toString();
            }
            // Matches on the prefix of the language code; iw is the code Java uses for Hebrew. The
            // four input rows then get the drawables named for Arabic.
            if(languageTag.startsWith("ar") || languageTag.startsWith("iw")|| languageTag.startsWith("fa")){
                firstEditLayout.setBackgroundResource(R.drawable.arabic_date_back);
                secondEditLayout.setBackgroundResource(R.drawable.arabic_workingdays_back);
                thirdEditLayout.setBackgroundResource(R.drawable.arabic_date_back);
                fourthEditLayout.setBackgroundResource(R.drawable.arabic_workingdays_back);

            }


            // The ad loader is built with the application context rather than with the activity.
            Context context = getApplicationContext();

            nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", context);
            // Runs on each load result; a failed load changes nothing, so the container keeps
            // whatever it showed before.
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                @Override
                public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad)

                {
                    // Destroys the earlier ad first so at most the one ad being shown is held;
                    // removeAllViews likewise leaves only the new view in the container.
                    if(nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    adContainer.removeAllViews();
                    adContainer.addView(nativeAdView);
                    adContainer.setVisibility(View.VISIBLE);
                }
                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error)
                {
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad)
                {
                    // Optional click callback
                }
            });
            // Requested once, after the listener is set, so the result reaches it.
            nativeAdLoader.loadAd();

            // Builds a new dialog on every tap, preset to the day captured above rather than to a
            // date picked earlier.
            startDateLayout.setOnClickListener(v -> {
                DatePickerDialog startDatePicker = new DatePickerDialog(WorkingDays.this,
                        (view, year, monthOfYear, dayOfMonth) -> {
                            // monthOfYear is 0-based, so 1 is added to fit the MM of the parser:
                            // day 5 of the third month gives monthOfYear 2 and the text 5/3/
                            // followed by the year. Day and month are not zero-padded, which
                            // SimpleDateFormat still parses.
                            String dateSet = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            startDateText = dateSet;
                            // The same 0-based index picks the month name, so the months array
                            // needs twelve entries in calendar order.
                            String ms = getResources().getStringArray(R.array.months)[monthOfYear];
                            startDayView.setText(""+dayOfMonth);
                            startMonthView.setText(ms);
                            startYearView.setText(""+year);
                            startDateText = dateSet;
                        }, mYear, mMonth, mDay);
                startDatePicker.show();
                // AlertDialog creates its buttons only in show, so getButton has to come after it
                // or it would return null.
                startDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                startDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
            });

            // Built with this activity and 0, while the end one below gets 1.
            this.startDatePicker = new DatePickerListener(this, 0);
            // Same flow as the start picker but writing the end fields; an end earlier than the
            // start is accepted here and reported by calculate.
            endDateLayout.setOnClickListener(v -> {
                DatePickerDialog endDatePicker = new DatePickerDialog(WorkingDays.this,
                        (view, year, monthOfYear, dayOfMonth) -> {
                            String dateSet = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            endDateText = dateSet;
                            String ms = getResources().getStringArray(R.array.months)[monthOfYear];
                            endDayView.setText(""+dayOfMonth);
                            endMonthView.setText(ms);
                            endYearView.setText(""+year);
                            endDateText = dateSet;

                        }, mYear, mMonth, mDay);
                endDatePicker.show();
                endDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                endDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));

            });

            this.endDatePicker = new DatePickerListener(this, 1);


            clearButton.setOnClickListener(view -> {

                // Keeps the soft keyboard down after the holidays field is emptied below.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // Restoring the placeholders makes calculate and the checkboxes treat both dates
                // as not picked; startDateText and endDateText keep their old values until a date
                // is picked again.
                startDayView.setText("DD");
                startMonthView.setText("MMM");
                startYearView.setText("YYYY");
                endDayView.setText("DD");
                endMonthView.setText("MMM");
                endYearView.setText("YYYY");
                // The boxes are unticked below, so the running total starts again from 0.
                workingDaysTotal = 0;
                mondayBox.setChecked(false);
                tuesdayBox.setChecked(false);
                wednesdayBox.setChecked(false);
                thursdayBox.setChecked(false);
                fridayBox.setChecked(false);
                saturdayBox.setChecked(false);
                sundayBox.setChecked(false);
                // Empty holidays text is read as 0 by calculate.
                holidaysInput.setText("");
                totalDaysLabel.setText("");
                workingDaysLabel.setText("");
                nonWorkingLabel.setText("");
                // Cleared as well, since calculate adds extraDays to the holidays.
                extraDays = 0;

            });
            // Checks both dates, counts inclusive days, takes away the days of unticked weekdays
            // and the holidays, and writes three labels. Each failure shows a toast and leaves the
            // result labels untouched.
            calculateButton.setOnClickListener(view ->

            {
                int totalDays, workingDays, nonWorkingDays;

                String holidaysString = holidaysInput.getText().toString();

                // Checked before any parsing, since the date texts are null until a date is
                // picked.
                if (startDayView.getText().toString().equals("DD")
                        || startMonthView.getText().toString().equals("MMM")
                        || startYearView.getText().toString().equals("YYYY")
                        || endDayView.getText().toString().equals("DD")
                        || endMonthView.getText().toString().equals("MMM")
                        || endYearView.getText().toString().equals("YYYY")){

                    Toast.makeText(WorkingDays.this, getResources().getString(R.string.enterdates), Toast.LENGTH_SHORT).show();

                }else {

                    // An empty holidays field counts as zero. Any other text must be a plain
                    // integer, or the holidays error is shown.
                    if (holidaysString.equals("")) {
                        holidaysString = "0";
                    }



                    // Parses the d/M/yyyy texts the pickers wrote; both dates come out at midnight
                    // in the default time zone.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Date startDate = null;
                    Date endDate = null;

                    try {
                        startDate = format.parse(startDateText);
                        endDate = format.parse(endDateText);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // Counts whole days between the two parsed dates, both at midnight.
                    // 1000*60*60*24 is 86,400,000 ms per day, and rounding absorbs the hour that a
                    // daylight-saving change adds or removes. Picking the 1st and the 10th of one
                    // month gives 9 here.
                    totalDays = (int) Math.round((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24.0));
                    // Parsed after the day count; text such as 2.5, or a number beyond the int
                    // range, shows the holidays error and returns.
                    int holidays;
                    try {
                        holidays = Integer.parseInt(holidaysString);
                    } catch (NumberFormatException e) {
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.holidayserror), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With 2 holidays entered and extraDays 0, holidays stays 2.
                    holidays = holidays + extraDays;
                    // One more than the difference, so both ends count: the 1st to the 10th is 10
                    // days.
                    int totalWeekDays = totalDays + 1;
                    // workingDaysTotal holds how many checked weekdays fall in the range, counted
                    // again here for the dates set now, so the rest of the inclusive span counts as
                    // non-working. With 10 days and 7 checked days this gives 3.
                    workingDaysTotal = 0;
                    // Each countX call re-parses the date texts and has to run before its count
                    // field is read on the same line.
                    if (mondayBox.isChecked()) { countMondays(); workingDaysTotal += mondayCount; }
                    if (tuesdayBox.isChecked()) { countTuesdays(); workingDaysTotal += tuesdayCount; }
                    if (wednesdayBox.isChecked()) { countWednesdays(); workingDaysTotal += wednesdayCount; }
                    if (thursdayBox.isChecked()) { countThursdays(); workingDaysTotal += thursdayCount; }
                    if (fridayBox.isChecked()) { countFridays(); workingDaysTotal += fridayCount; }
                    if (saturdayBox.isChecked()) { countSaturdays(); workingDaysTotal += saturdayCount; }
                    if (sundayBox.isChecked()) { countSundays(); workingDaysTotal += sundayCount; }
                    // Equals the number of days in the range whose weekday box is unticked, since
                    // the seven counts split the range between them.
                    nonWorkingDays = totalWeekDays - workingDaysTotal;
                    // A negative running total, or an end date before the start date, is handled as
                    // a date problem. The end picker reopens and all six date fields go back to
                    // their placeholders.
                    if (workingDaysTotal < 0 || totalDays < 0) {
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.startday), Toast.LENGTH_SHORT).show();
                        // callOnClick runs the end layout's listener, which opens a fresh end
                        // picker; the labels below are reset while that dialog is already up.
                        endDateLayout.callOnClick();

                        startDayView.setText("DD");
                        startMonthView.setText("MMM");
                        startYearView.setText("YYYY");
                        endDayView.setText("DD");
                        endMonthView.setText("MMM");
                        endYearView.setText("YYYY");
                    } else {

                        // Made inclusive like totalWeekDays, so both now hold the same number.
                        totalDays = totalDays + 1;
                        // Because nonWorkingDays is totalDays minus workingDaysTotal, this comes
                        // to workingDaysTotal minus holidays: 10 days with 8 ticked-weekday days
                        // and 1 holiday gives 10 - 1 - 2 = 7.
                        workingDays = totalDays - holidays - nonWorkingDays;

                        // More holidays than ticked-weekday days gives a negative result; the
                        // holidays error shows, the field's click handler runs, and the labels
                        // keep their earlier values.
                        if (workingDays < 0) {
                            Toast.makeText(WorkingDays.this, getResources().getString(R.string.holidayserror), Toast.LENGTH_SHORT).show();
                            holidaysInput.callOnClick();
                        } else {

                            // Formatted for the default locale, so digits and grouping follow the
                            // device language.
                            totalDaysLabel.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(totalDays));
                            workingDaysLabel.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(workingDays));
                            nonWorkingLabel.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(nonWorkingDays));
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                    }
                }

            });
            // Starts MainActivity and closes this screen, the same as onBackPressed does.
            backArrow.setOnClickListener(view -> {
                startActivity(new Intent(WorkingDays.this, MainActivity.class));
                finish();
            });
            // Normal exit; without it control would fall through to the throw below.
            return;
        }
        // Reached only when a break left the block; getResourceName gives the full package:id/name
        // of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * Counts Mondays from startDateText to endDateText inclusive and leaves the result in
     * mondayCount; both texts must be set first. It also stores the parsed dates in the startDate
     * and endDate fields.
     */
    public final void countMondays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;



        // A new parser on each call, matching the text the pickers build.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.getInstance uses the default time zone, the same one the parser used, so both
        // calendars sit at local midnight and adding whole days keeps that time of day.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);




        mondayCount = 0;
        // Counts matching days from the start date up to and including the end date, as the total
        // does. Reversed dates give 0. If the start is a Monday and the end is the Monday two weeks
        // later, this counts 3 Mondays.
        while (!startCal.after(endCal)) {
            // Steps a day at a time until the first Monday, then a week at a time, so at most six
            // single steps come before the first match.
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.MONDAY) {

                mondayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);
        }
    }
    /**
     * Works as countMondays with Calendar.TUESDAY and leaves the result in tuesdayCount; it also
     * overwrites the startDate and endDate fields.
     */
    public final void countTuesdays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;


        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);





        tuesdayCount = 0;
        // A start equal to the end gives 1 if that day is a Tuesday and 0 otherwise; an end before
        // the start gives 0.
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.TUESDAY) {

                tuesdayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);
        }
    }
    /**
     * Same day walk with WEDNESDAY as the target and the result in wednesdayCount, which callers
     * read right after the call.
     */
    public final void countWednesdays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;


        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);


        wednesdayCount = 0;
        // After the first Wednesday the 7-day jumps land only on Wednesdays, so each later pass
        // counts one. A range of exactly seven days holds one of each weekday, giving 1 here.
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.WEDNESDAY) {

                wednesdayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);
        }
    }
    /**
     * Counts Thursdays in the inclusive range into thursdayCount, by the walk used in
     * countMondays.
     */
    public final void countThursdays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;


        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        thursdayCount = 0;
        // Over the 1st to the 10th of one month each weekday is counted once or twice: the
        // weekdays of the 1st, 2nd and 3rd come round again on the 8th, 9th and 10th, so those
        // three get 2.
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.THURSDAY) {

                thursdayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);
        }
    }
    /**
     * Fills fridayCount by the same walk; the count starts from 0 on each call, so repeated calls
     * never add up.
     */
    public final void countFridays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;


        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);



        fridayCount = 0;
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.FRIDAY) {

                fridayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);

        }
    }
    /**
     * Counts Saturdays into saturdayCount. With the Saturday and Sunday boxes left unticked, these
     * two counts together become the non-working days in calculate.
     */
    public final void countSaturdays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;



        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        saturdayCount = 0;
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.SATURDAY) {

                saturdayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);
        }
    }
    /**
     * Last of the seven counters, with SUNDAY as the target and the result in sundayCount.
     * Calendar numbers SUNDAY 1 and SATURDAY 7, but the match is by constant, so that order plays
     * no part here.
     */
    public final void countSundays() {
        String startDateText, endDateText;
        startDateText = this.startDateText;
        endDateText = this.endDateText;
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            startDate = format.parse(startDateText);
            endDate = format.parse(endDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        sundayCount = 0;
        while (!startCal.after(endCal)) {
            final int DAY_OF_WEEK = startCal.get(Calendar.DAY_OF_WEEK);
            if (DAY_OF_WEEK == Calendar.SUNDAY) {

                sundayCount++;
                startCal.add(Calendar.DATE, 7);
            }else
                startCal.add(Calendar.DATE, 1);


       }

    }

    /**
     * Takes the clicked CheckBox and keeps workingDaysTotal in step with the ticked weekdays: a
     * tick adds that weekday's count for the current dates, and an untick subtracts it. calculate
     * rebuilds the total itself before using it.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked =((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch(view.getId()) {
            case R.id.mon:
                if (checked){

                    // Only the day labels are checked. A tick made before both dates are picked is
                    // undone with a toast, and setChecked does not fire this click handler again.
                    if (startDayView.getText().toString().equals("DD")){
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                        mondayBox.setChecked(false);
                    }else if (endDayView.getText().toString().equals("DD")){
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                        mondayBox.setChecked(false);
                    }else {
                        countMondays();
                        workingDaysTotal = workingDaysTotal + mondayCount;
                    }

                }else{
                    // The untick path skips the date check and counts for whatever dates are set
                    // now.
                    countMondays();
                    workingDaysTotal = workingDaysTotal - mondayCount;


                }
                break;
            case R.id.tue:
                if (checked) {

                   if (startDayView.getText().toString().equals("DD")){
                       Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                       tuesdayBox.setChecked(false);
                   }else if (endDayView.getText().toString().equals("DD")){
                       Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                       tuesdayBox.setChecked(false);
                   }else {
                       countTuesdays();
                       workingDaysTotal = workingDaysTotal + tuesdayCount;
                   }
                }else{
                    countTuesdays();
                    workingDaysTotal = workingDaysTotal - tuesdayCount;

                }
                break;
            case R.id.wed:
                if (checked) {
                    if (startDayView.getText().toString().equals("DD")){
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                        wednesdayBox.setChecked(false);
                    }else if (endDayView.getText().toString().equals("DD")){
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                        wednesdayBox.setChecked(false);
                    }else {
                        countWednesdays();
                        workingDaysTotal = workingDaysTotal + wednesdayCount;
                    }
                }else{
                    countWednesdays();
                    workingDaysTotal = workingDaysTotal - wednesdayCount;

                }
                break;
            case R.id.thu:
                if (checked){
                    if (startDayView.getText().toString().equals("DD")){
                        // Here the box is unticked before the toast, the reverse of the order in
                        // the first three cases; the outcome is the same.
                        thursdayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    }else if (endDayView.getText().toString().equals("DD")){
                        thursdayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    }else {
                        countThursdays();
                        workingDaysTotal = workingDaysTotal + thursdayCount;
                    }
                } else{
                    countThursdays();
                    workingDaysTotal = workingDaysTotal - thursdayCount;
                }
                break;
            case R.id.fri:
                if (checked) {
                    if (startDayView.getText().toString().equals("DD")){
                        fridayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    }else if (endDayView.getText().toString().equals("DD")){
                        fridayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    }else {
                        countFridays();
                        workingDaysTotal = workingDaysTotal + fridayCount;
                    }
                }else{
                    countFridays();
                    workingDaysTotal = workingDaysTotal - fridayCount;

                }
                break;
            case R.id.sat:
                if (checked){
                    if (startDayView.getText().toString().equals("DD")){
                        saturdayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    }else if (endDayView.getText().toString().equals("DD")){
                        saturdayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    }else {
                        countSaturdays();
                        workingDaysTotal = workingDaysTotal + saturdayCount;
                    }

                }else{
                    countSaturdays();
                    workingDaysTotal = workingDaysTotal - saturdayCount;

                }
                break;
            case R.id.sun:
                if (checked){

                    if (startDayView.getText().toString().equals("DD")){
                        sundayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectStartDate), Toast.LENGTH_SHORT).show();
                    }else if (endDayView.getText().toString().equals("DD")){
                        sundayBox.setChecked(false);
                        Toast.makeText(WorkingDays.this, getResources().getString(R.string.selectEndDate), Toast.LENGTH_SHORT).show();
                    }else {
                        countSundays();
                        workingDaysTotal = workingDaysTotal + sundayCount;
                    }

                }else{
                    countSundays();
                    workingDaysTotal = workingDaysTotal - sundayCount;

                }
                break;
        }

    }

    /**
     * Starts MainActivity and finishes before the default back handling in super, which would also
     * finish this activity.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(WorkingDays.this,MainActivity.class));
        finish();
        super.onBackPressed();
    }
}
