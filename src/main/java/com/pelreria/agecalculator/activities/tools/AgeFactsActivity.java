/*
 * Builds the age-facts input screen, keeps today's date and the picked birth date as dd-MM-yyyy
 * strings, and routes its clicks to ClickHandler. onDateSet fills the three birth-date texts, and
 * the Pro crown is hidden on resume for premium users.
 */
package com.pelreria.agecalculator.activities.tools;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ads.ClickHandler;
import app.billing.BillingManager;
import app.binding.ActivityAgeFactsBinding;
import app.util.Analytics;

/**
 * Age facts: the user picks a birth date (ClickHandler kind 0, a date picker on today), then
 * Calculate (ClickHandler kind 1) checks it and, through the interstitial gate, opens
 * ResultActivity with from = "ageFacts" (ActionDispatcher kind 2).
 */
public class AgeFactsActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_FLAGS = 0;

    public ActivityAgeFactsBinding binding;
    /** The picked birth date, dd-MM-yyyy. */
    public String birthDate;
    /** The birth date handed to ResultActivity, dd-MM-yyyy. */
    public String dobText;
    /** Today, dd-MM-yyyy. */
    public String currentDate;
    /** Today and the birth date, parsed on Calculate. */
    public Date today;
    public Date birthday;
    /** today in milliseconds. */
    public long todayMillis;
    /** Set once the interstitial gate has let the user through. */
    public boolean isShowAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeFactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Computed once in onCreate, so a screen left open past midnight keeps the earlier date.
        currentDate = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());

        String lang = Locale.getDefault().getLanguage();
        // These right-to-left languages get a mirrored back arrow. Locale.getLanguage reports
        // Hebrew as the legacy code iw, which is why that code is the one checked.
        if (lang.equals("ar") || lang.equals("fa") || lang.equals("ur") || lang.equals("iw")) {
            binding.icBackArrow.setScaleX(-1f);
        }

        // Kind 0 opens the date picker. This activity serves as both host and date listener, so
        // picked dates come back to onDateSet.
        binding.birthDateRow.setOnClickListener(new ClickHandler(this, 0, this));
        // The binding constructor is the Calculate path, which reads the picked date from these
        // fields.
        binding.btnCalculate.setOnClickListener(new ClickHandler(binding, this));
        binding.relBackArrow.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.relPro.setOnClickListener(v -> {
            Analytics.logEvent(this, "Agefacts_purche_Click");
            startActivity(new Intent(this, SubscriptionActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only hides the crown, never shows it again. A purchase made on the subscription screen
        // therefore takes effect on return.
        if (BillingManager.isPremiumUser()) {
            binding.relPro.setVisibility(View.GONE);
        }
    }

    /** The picked date fills the day, month and year texts and becomes the birth date. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the formatted date is at midnight and does not depend
        // on the current time.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        // For 7 May 1990 the picker gives month 4, and this formats the date as 07-05-1990.
        birthDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
        dobText = birthDate;
        // %02d pads to two digits, so day 7 shows as 07. The month gets +1 because the picker
        // counts months from 0.
        binding.birthDayText.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth));
        binding.birthMonthText.setText(String.format(Locale.getDefault(), "%02d", month + 1));
        binding.birthYearText.setText(String.valueOf(year));
    }
}
