package com.pelreria.agecalculator.activities.ui;

import G3.p_2;

import listeners.ViewClickListener;

import datepicker.DateChangeListener;

import databinding.LayoutBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

import adhelper.AdHelper;

import h.m_2;

import callbacks.ActivityCallback;

import w6.A_2;

public final class Intro2Activity extends m_2 {
    public static final int DEFAULT_VALUE = 0;
    public LayoutBinding binding;
    /**
     * Day of month taken from the picker, starting at 1.
     */
    public int selectedDay;
    /**
     * One-based month, 1 to 12; subtract 1 before passing it back to DatePicker.
     */
    public int selectedMonth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro2, null, false);
        // i always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception below names the first missing view in this order.
        int i = R.id.dateSelectionLayout;
        RelativeLayout relativeLayout = (RelativeLayout) A_2.l(inflate, R.id.dateSelectionLayout);
        if (relativeLayout != null) {
            i = R.id.genderSelectionLayout;
            RelativeLayout relativeLayout2 = (RelativeLayout) A_2.l(inflate, R.id.genderSelectionLayout);
            if (relativeLayout2 != null) {
                i = R.id.intGenderSelectionLayout;
                RelativeLayout relativeLayout3 = (RelativeLayout) A_2.l(inflate, R.id.intGenderSelectionLayout);
                if (relativeLayout3 != null) {
                    i = R.id.genderText;
                    TextView textView = (TextView) A_2.l(inflate, R.id.genderText);
                    if (textView != null) {
                        i = R.id.datePicker;
                        DatePicker datePicker = (DatePicker) A_2.l(inflate, R.id.datePicker);
                        if (datePicker != null) {
                            i = R.id.selectedDateTextview;
                            // Required view: only its presence is checked
                            if ((TextView) A_2.l(inflate, R.id.selectedDateTextview) != null) {
                                i = R.id.templateView;
                                TemplateView templateView = (TemplateView) A_2.l(inflate, R.id.templateView);
                                if (templateView != null) {
                                    i = R.id.templateView3;
                                    TemplateView templateView2 = (TemplateView) A_2.l(inflate, R.id.templateView3);
                                    if (templateView2 != null) {
                                        i = R.id.textGoBackArrow;
                                        ImageView imageView = (ImageView) A_2.l(inflate, R.id.textGoBackArrow);
                                        if (imageView != null) {
                                            i = R.id.textSelectYourAge;
                                            TextView textView3 = (TextView) A_2.l(inflate, R.id.textSelectYourAge);
                                            if (textView3 != null) {
                                                i = R.id.textSelectYourGender;
                                                TextView textView4 = (TextView) A_2.l(inflate, R.id.textSelectYourGender);
                                                if (textView4 != null) {
                                                    // The root of activity_intro2 must be a
                                                    // ConstraintLayout, or this cast throws
                                                    // ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    this.binding = new LayoutBinding(constraintLayout, relativeLayout, relativeLayout2, relativeLayout3, textView, datePicker, templateView, templateView2, imageView, textView3, textView4);
                                                    // Must run after binding is assigned, because
                                                    // getBinding throws while binding is still null.
                                                    setContentView((ConstraintLayout) getBinding().rootView);
                                                    Log.d("checkadloading123", "onCreate: onCraete 1");
                                                    new AdHelper(this, 1).load("on_Boarding_dob_selection", new ActivityCallback(this, 8));
                                                    DatePicker datePicker2 = (DatePicker) getBinding().datePicker;
                                                    int dayOfMonth = datePicker2.getDayOfMonth();
                                                    this.selectedDay = dayOfMonth;
                                                    // DatePicker months are zero-based; selectedMonth is
                                                    // kept one-based, so March gives getMonth() 2 and
                                                    // selectedMonth 3.
                                                    this.selectedMonth = datePicker2.getMonth() + 1;
                                                    // Undoes the +1 and re-applies the picker's current
                                                    // date unchanged; the call is needed only to attach
                                                    // the change listener.
                                                    datePicker2.init(datePicker2.getYear(), this.selectedMonth - 1, dayOfMonth, new DateChangeListener(this));
                                                    getBinding().nextButton.setOnClickListener(new ViewClickListener(datePicker2, 2, this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the activity then has no content view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Never returns null: an unset binding ends in an exception instead.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            return layoutBinding;
        }
        p_2.x("binding");
        // If p_2.x returns normally, throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("checkadloading123", "onResume: onresume 1");
    }
}
