/*
 * Shows an onboarding screen where the user picks a date of birth on a DatePicker. onCreate
 * inflates the layout, checks each required child view in turn, bundles them into a LayoutBinding
 * held in the binding field, then starts an ad load and wires a date-change listener and a
 * next-button click listener, both given this activity. getBinding must only be called after
 * onCreate has stored the binding, since it throws otherwise. The selected day and month fields
 * are first filled from the picker's starting date, so they hold a value before the user moves the
 * picker.
 */
package com.pelreria.agecalculator.activities.ui;

import kotlin.jvm.internal.Intrinsics;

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

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityCallback;

import w6.A_2;

public final class Intro2Activity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public LayoutBinding binding;
    /**
     * Day of month read from the picker in onCreate; this activity, with these public fields, is
     * handed to the date-change listener.
     */
    public int selectedDay;
    /**
     * Kept 1-based: Android's DatePicker counts months from 0, so a March date is stored here as
     * 3.
     */
    public int selectedMonth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView below attaches the root only
        // once every required child has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_intro2, null, false);
        // i is set to each view's ID just before that view is looked up, so the exception at the
        // end names the first view that came back null; a layout lacking genderText, for example,
        // falls through with i equal to R.id.genderText.
        int i = R.id.dateSelectionLayout;
        RelativeLayout dateSelectionLayout = (RelativeLayout) A_2.l(root, R.id.dateSelectionLayout);
        if (dateSelectionLayout != null) {
            i = R.id.genderSelectionLayout;
            RelativeLayout genderSelectionLayout = (RelativeLayout) A_2.l(root, R.id.genderSelectionLayout);
            if (genderSelectionLayout != null) {
                i = R.id.intGenderSelectionLayout;
                RelativeLayout intGenderSelectionLayout = (RelativeLayout) A_2.l(root, R.id.intGenderSelectionLayout);
                if (intGenderSelectionLayout != null) {
                    i = R.id.genderText;
                    TextView genderText = (TextView) A_2.l(root, R.id.genderText);
                    if (genderText != null) {
                        i = R.id.datePicker;
                        DatePicker datePicker = (DatePicker) A_2.l(root, R.id.datePicker);
                        if (datePicker != null) {
                            i = R.id.selectedDateTextview;
                            // Required view: only its presence is checked
                            if (A_2.l(root, R.id.selectedDateTextview) != null) {
                                i = R.id.templateView;
                                TemplateView templateView = (TemplateView) A_2.l(root, R.id.templateView);
                                if (templateView != null) {
                                    i = R.id.templateView3;
                                    TemplateView templateView3 = (TemplateView) A_2.l(root, R.id.templateView3);
                                    if (templateView3 != null) {
                                        i = R.id.textGoBackArrow;
                                        ImageView goBackArrow = (ImageView) A_2.l(root, R.id.textGoBackArrow);
                                        if (goBackArrow != null) {
                                            i = R.id.textSelectYourAge;
                                            TextView selectYourAgeText = (TextView) A_2.l(root, R.id.textSelectYourAge);
                                            if (selectYourAgeText != null) {
                                                i = R.id.textSelectYourGender;
                                                TextView selectYourGenderText = (TextView) A_2.l(root, R.id.textSelectYourGender);
                                                if (selectYourGenderText != null) {
                                                    // The inflated root must itself be a
                                                    // ConstraintLayout, otherwise this cast throws
                                                    // ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                    this.binding = new LayoutBinding(constraintLayout, dateSelectionLayout, genderSelectionLayout, intGenderSelectionLayout, genderText, datePicker, templateView, templateView3, goBackArrow, selectYourAgeText, selectYourGenderText);
                                                    setContentView((ConstraintLayout) getBinding().rootView);
                                                    Log.d("checkadloading123", "onCreate: onCraete 1");
                                                    // Ad loading starts only after the content view is
                                                    // set, under the onboarding date-of-birth placement
                                                    // key.
                                                    new AdHelper(this, 1).load("on_Boarding_dob_selection", new ActivityCallback(this, 8));
                                                    DatePicker picker = (DatePicker) getBinding().datePicker;
                                                    int dayOfMonth = picker.getDayOfMonth();
                                                    this.selectedDay = dayOfMonth;
                                                    this.selectedMonth = picker.getMonth() + 1;
                                                    // Re-initialising with the picker's own date keeps
                                                    // the shown date unchanged while attaching the
                                                    // listener; the month goes back to 0-based, so a
                                                    // stored 3 is passed as 2.
                                                    picker.init(picker.getYear(), this.selectedMonth - 1, dayOfMonth, new DateChangeListener(this));
                                                    getBinding().nextButton.setOnClickListener(new ViewClickListener(picker, 2, this));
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
        // Reached only when some lookup returned null, because the successful path returns at the
        // innermost level of the nesting.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding stored in onCreate; a call made before that point ends in Kotlin's
     * uninitialized-property exception instead of returning null.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            return layoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // If throwUninitializedPropertyAccessException returns normally, throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs under the same tag as onCreate, so the two messages show in order when the screen
        // is created and then resumed.
        Log.d("checkadloading123", "onResume: onresume 1");
    }
}
