/*
 * Runs a screen that compares two people's ages. onCreate inflates the layout, checks that each
 * required view exists, wraps the found views in a binding object and copies many of them into
 * public fields. It then records today's date, adds to a launch counter in shared preferences and
 * starts ad loading. Last, it gives each tappable view a CompareAgeClickListener and creates two
 * CompareAgeDateListener objects; no age calculation happens in the shown code, which only hands
 * this activity to those listener objects. onResume hides the upgrade button and ad area once the
 * user is premium.
 */
package com.pelreria.agecalculator.activities.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.AdRequestConfig;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

import app.ads.CompareAgeClickListener;
import app.ads.CompareAgeDateListener;
import app.ads.NativeAdLoader;

import app.ads2.AdLoader;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityCompareAgeBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.billing.BillingManager;

import app.util.Analytics;

public class CompareAgeActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Today's date, read once in onCreate. currentMonth holds Calendar's zero-based month, so
     * January is 0 and December is 11.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    public int firstYear;
    public int firstMonth;
    public int secondYear;
    public int secondMonth;

    public EditText firstNameInput;
    public EditText secondNameInput;

    public TextView olderNameText;
    public TextView youngerNameText;
    public TextView yearsText;
    public TextView monthsText;
    public TextView daysText;

    public TextView firstDayText;
    public TextView firstMonthText;
    public TextView firstYearText;
    public TextView secondDayText;
    public TextView secondMonthText;
    public TextView secondYearText;

    public Date firstDate;
    public Date secondDate;
    public String firstDateString;
    public String secondDateString;
    public String language;
    /**
     * onCreate overwrites this with the stored count plus one, so the initializer of 1 only holds
     * before onCreate runs.
     */
    public int launchCount = 1;
    public ScrollView scrollView;
    public CompareAgeDateListener firstDateListener;
    public CompareAgeDateListener secondDateListener;
    /**
     * Pixel height of the default display, filled in onCreate and used only as the size gate for
     * the native ad.
     */
    public int screenHeight;
    public String[] adUnitIds;
    public long laterTime;
    public ActivityCompareAgeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// Inflated with no parent, so the layout's own root comes back. Each lookup below fails fast with
// a NullPointerException that names the resource, so a layout edit that drops or renames an ID
// crashes here instead of later. Several IDs are only checked for existence and are never stored.
View view = getLayoutInflater().inflate(R.layout.activity_compare_age, null, false);
RelativeLayout ads = view.findViewById(R.id.ads);
if (ads == null) throw missingView(view, R.id.ads);
LinearLayout ageDiff = view.findViewById(R.id.age_diff);
if (ageDiff == null) throw missingView(view, R.id.age_diff);
RelativeLayout btnCalculate = view.findViewById(R.id.btn_Calculate);
if (btnCalculate == null) throw missingView(view, R.id.btn_Calculate);
RelativeLayout btnClear = view.findViewById(R.id.btn_Clear);
if (btnClear == null) throw missingView(view, R.id.btn_Clear);
TextView compDays = view.findViewById(R.id.comp_days);
if (compDays == null) throw missingView(view, R.id.comp_days);
TextView compMonths = view.findViewById(R.id.comp_months);
if (compMonths == null) throw missingView(view, R.id.comp_months);
TextView compName1 = view.findViewById(R.id.comp_name1);
if (compName1 == null) throw missingView(view, R.id.comp_name1);
TextView compName2 = view.findViewById(R.id.comp_name2);
if (compName2 == null) throw missingView(view, R.id.comp_name2);
TextView compYears = view.findViewById(R.id.comp_years);
if (compYears == null) throw missingView(view, R.id.comp_years);
ScrollView compareScroll = view.findViewById(R.id.compareAge_scroll);
if (compareScroll == null) throw missingView(view, R.id.compareAge_scroll);
if (view.findViewById(R.id.compare_ll1) == null) throw missingView(view, R.id.compare_ll1);
if (view.findViewById(R.id.compare_ll2) == null) throw missingView(view, R.id.compare_ll2);
if (view.findViewById(R.id.compare_ll3) == null) throw missingView(view, R.id.compare_ll3);
EditText compareName1 = view.findViewById(R.id.compare_name1);
if (compareName1 == null) throw missingView(view, R.id.compare_name1);
EditText compareName2 = view.findViewById(R.id.compare_name2);
if (compareName2 == null) throw missingView(view, R.id.compare_name2);
if (view.findViewById(R.id.compare_rl1) == null) throw missingView(view, R.id.compare_rl1);
if (view.findViewById(R.id.edt_3) == null) throw missingView(view, R.id.edt_3);
if (view.findViewById(R.id.edt_4) == null) throw missingView(view, R.id.edt_4);
LinearLayout firstDateLayout = view.findViewById(R.id.first_date);
if (firstDateLayout == null) throw missingView(view, R.id.first_date);
TextView firstDay = view.findViewById(R.id.first_day);
if (firstDay == null) throw missingView(view, R.id.first_day);
TextView firstMonth = view.findViewById(R.id.first_month);
if (firstMonth == null) throw missingView(view, R.id.first_month);
TextView firstYear = view.findViewById(R.id.first_year);
if (firstYear == null) throw missingView(view, R.id.first_year);
TemplateView adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
if (adPlaceholder == null) throw missingView(view, R.id.fl_adplaceholder);
ImageView backArrow = view.findViewById(R.id.ic_Back_Arrow);
if (backArrow == null) throw missingView(view, R.id.ic_Back_Arrow);
if (view.findViewById(R.id.ivCrown) == null) throw missingView(view, R.id.ivCrown);
TextView loadingText = view.findViewById(R.id.loadingtext);
if (loadingText == null) throw missingView(view, R.id.loadingtext);
RelativeLayout relBackArrow = view.findViewById(R.id.rel_Back_Arrow);
if (relBackArrow == null) throw missingView(view, R.id.rel_Back_Arrow);
RelativeLayout relPro = view.findViewById(R.id.relPro);
if (relPro == null) throw missingView(view, R.id.relPro);
LinearLayout secondDateLayout = view.findViewById(R.id.second_date);
if (secondDateLayout == null) throw missingView(view, R.id.second_date);
TextView secondDay = view.findViewById(R.id.second_day);
if (secondDay == null) throw missingView(view, R.id.second_day);
TextView secondMonth = view.findViewById(R.id.second_month);
if (secondMonth == null) throw missingView(view, R.id.second_month);
TextView secondYear = view.findViewById(R.id.second_year);
if (secondYear == null) throw missingView(view, R.id.second_year);
if (view.findViewById(R.id.t1) == null) throw missingView(view, R.id.t1);

// The cast assumes the layout's root is a RelativeLayout; any other root type throws
// ClassCastException here.
RelativeLayout root = (RelativeLayout) view;
// The argument order must match the binding constructor's parameters, because fields read later
// (ads, loadingText, adPlaceholder, relPro and others) come from these positions.
binding = new ActivityCompareAgeBinding(root, ads, ageDiff, btnCalculate, btnClear, compDays, compMonths, compName1,
        compName2, compYears, compareScroll, compareName1, compareName2, firstDateLayout, firstDay, firstMonth,
        firstYear, adPlaceholder, backArrow, loadingText, relBackArrow, relPro, secondDateLayout, secondDay,
        secondMonth, secondYear);
        setContentView(root);

// Keeps the soft keyboard closed when the screen opens, even though the two name fields are
// editable.
getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
language = Locale.getDefault().getLanguage();
DisplayMetrics displayMetrics = new DisplayMetrics();
getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
screenHeight = displayMetrics.heightPixels;

// AdLoader receives this one-element array and an AdRequestConfig built with 9. It is started
// before the connectivity and premium checks further down, so it runs for every user.
adUnitIds = new String[1];
try {
    adUnitIds[0] = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
} catch (NullPointerException exception) {
    adUnitIds[0] = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
AdLoader adLoader = new AdLoader(this, adUnitIds, new AdRequestConfig(9));
                adLoader.load();

// Mirror the back arrow for right-to-left languages
if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
    binding.backArrow.setScaleX(-1f);
}

firstNameInput = binding.compareName1;
secondNameInput = binding.compareName2;
olderNameText = binding.compName1;
youngerNameText = binding.compName2;
yearsText = binding.compYears;
monthsText = binding.compMonths;
daysText = binding.compDays;
firstDayText = binding.firstDay;
firstMonthText = binding.firstMonth;
firstYearText = binding.firstYear;
secondDayText = binding.secondDay;
secondMonthText = binding.secondMonth;
secondYearText = binding.secondYear;
  scrollView = binding.compareScroll;
final Calendar currentDate = Calendar.getInstance();
currentYear = currentDate.get(Calendar.YEAR);
currentMonth = currentDate.get(Calendar.MONTH);
currentDay = currentDate.get(Calendar.DAY_OF_MONTH);

// Uses the same "prefs" file and "count" key as the planet-age screen, so both screens add to one
// shared counter. A missing key reads as 0, so the first launch stores 1. apply() writes the value
// in the background.
SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
launchCount = sharedPreferences.getInt("count", 0);
launchCount = launchCount + 1;
SharedPreferences.Editor editor = sharedPreferences.edit();
editor.putInt("count", launchCount);
editor.apply();

//______________________________ads________________________________
ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
// getActiveNetworkInfo returns null when no network is active. The first test catches that before
// isConnected is called, and the ad block is then skipped.
boolean isConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
if(isConnected){
// The native ad is shown only to non-premium users on displays taller than 1400 pixels. For
// example, a display 2340 pixels tall qualifies and one 1280 pixels tall does not. In every other
// case binding.ads keeps the visibility the layout gave it.
if(!BillingManager.isPremiumUser()&&screenHeight>1400){
    binding.ads.setVisibility(View.VISIBLE);
        NativeAdLoader.loadInto(getApplicationContext(), binding.loadingText, binding.adPlaceholder, binding.adPlaceholder);
}}

// Each click listener gets this activity and a distinct index from 0 to 7, one per tappable view.
// The two date listeners use 0 and 1, the same indices as the first and second date rows. They are
// kept in fields instead of being attached to a view here.
binding.firstDateLayout.setOnClickListener(new CompareAgeClickListener(this,0));
firstDateListener = new CompareAgeDateListener(this,0);
binding.secondDateLayout.setOnClickListener(new CompareAgeClickListener(this,1));
secondDateListener = new CompareAgeDateListener(this,1);
binding.btnCalculate.setOnClickListener(new CompareAgeClickListener(this,2));
binding.btnClear.setOnClickListener(new CompareAgeClickListener(this,3));
binding.relBackArrow.setOnClickListener(new CompareAgeClickListener(this,4));
binding.relPro.setOnClickListener(new CompareAgeClickListener(this,5));
binding.compareName1.setOnClickListener(new CompareAgeClickListener(this,6));
binding.compareName2.setOnClickListener(new CompareAgeClickListener(this,7));


    }

    // Error raised when a view required by the layout is not found
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        // Logs an analytics event and then closes the screen with finish(), without calling
        // super.onBackPressed().
        Analytics.logEvent(CompareAgeActivity.this, "compreage_bck_Click");
        finish();
    }
    @Override
    public final void onResume() {
        super.onResume();
// Runs on every return to the foreground, so a premium status gained while the screen was away
// hides the upgrade button and the ad area. Non-premium users see no change here.
if(BillingManager.isPremiumUser()){
    binding.relPro.setVisibility(View.GONE);
    binding.ads.setVisibility(View.GONE);
}

}
}
