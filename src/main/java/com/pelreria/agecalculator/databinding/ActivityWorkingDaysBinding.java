/*
 * Inflates activity_working_days and resolves every view the working-days screen touches through a
 * checked lookup. The screen reads the two date rows, the holidays text and the seven weekday
 * boxes, then writes the totals and per-weekday counts into the result texts. A missing id fails
 * at inflate time with its resource name.
 */
package com.pelreria.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelreria.agecalculator.R;

/**
 * Views of activity_working_days that WorkingDaysActivity uses.
 */
public final class ActivityWorkingDaysBinding {
    /**
     * Typed as RelativeLayout because inflate casts the layout root to it.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout relBackArrow;
    public final ImageView icBackArrow;
    public final RelativeLayout relPro;
    public final ScrollView workingScroll;
    /**
     * startDate and endDate are the tappable rows; the day, month and year texts under each one
     * show the chosen date.
     */
    public final LinearLayout startDate;
    public final TextView startDay;
    public final TextView startMonth;
    public final TextView startYear;
    public final LinearLayout endDate;
    public final TextView endDay;
    public final TextView endMonth;
    public final TextView endYear;
    /**
     * Holidays are entered as free text, and nothing here limits or parses what is typed.
     */
    public final EditText holidays;
    /**
     * One checkbox per weekday, Monday to Sunday, for the days being counted.
     */
    public final CheckBox mon;
    public final CheckBox tue;
    public final CheckBox wed;
    public final CheckBox thu;
    public final CheckBox fri;
    public final CheckBox sat;
    public final CheckBox sun;
    /** Total days, working days and non-working days. */
    public final TextView tDays;
    public final TextView wDays;
    public final TextView nwDays;
    /** Count of each weekday in the range. */
    public final TextView monday;
    public final TextView tuesday;
    public final TextView wednesday;
    public final TextView thursday;
    public final TextView friday;
    public final TextView saturday;
    public final TextView sunday;
    public final RelativeLayout btnCalculate;
    public final RelativeLayout btnClear;

    /**
     * Private, so instances come only from inflate. Every field is resolved here, so a binding is
     * either complete or not built at all.
     */
    private ActivityWorkingDaysBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // The ids mix cases (rel_Back_Arrow, btn_Calculate). They must match the layout exactly,
        // because resource names are case sensitive.
        relBackArrow = find(rootView, R.id.rel_Back_Arrow);
        icBackArrow = find(rootView, R.id.ic_Back_Arrow);
        relPro = find(rootView, R.id.relPro);
        workingScroll = find(rootView, R.id.working_scroll);
        startDate = find(rootView, R.id.start_date);
        startDay = find(rootView, R.id.start_day);
        startMonth = find(rootView, R.id.start_month);
        startYear = find(rootView, R.id.start_year);
        endDate = find(rootView, R.id.end_date);
        endDay = find(rootView, R.id.end_day);
        endMonth = find(rootView, R.id.end_month);
        endYear = find(rootView, R.id.end_year);
        holidays = find(rootView, R.id.holidays);
        mon = find(rootView, R.id.mon);
        tue = find(rootView, R.id.tue);
        wed = find(rootView, R.id.wed);
        thu = find(rootView, R.id.thu);
        fri = find(rootView, R.id.fri);
        sat = find(rootView, R.id.sat);
        sun = find(rootView, R.id.sun);
        tDays = find(rootView, R.id.t_days);
        wDays = find(rootView, R.id.w_days);
        nwDays = find(rootView, R.id.nw_days);
        monday = find(rootView, R.id.monday);
        tuesday = find(rootView, R.id.tuesday);
        wednesday = find(rootView, R.id.wednesday);
        thursday = find(rootView, R.id.thursday);
        friday = find(rootView, R.id.friday);
        saturday = find(rootView, R.id.saturday);
        sunday = find(rootView, R.id.sunday);
        btnCalculate = find(rootView, R.id.btn_Calculate);
        btnClear = find(rootView, R.id.btn_Clear);
    }

    public static ActivityWorkingDaysBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the root element of activity_working_days is not a
        // RelativeLayout.
        return new ActivityWorkingDaysBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_working_days, null, false));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * T is taken from the field being assigned, so a view of the wrong class throws
     * ClassCastException at that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into a readable name, so the error names the
            // missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
