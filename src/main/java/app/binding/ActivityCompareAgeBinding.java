/*
 * Holds the compare-age screen's views as final fields: two name inputs, each with a date row of
 * day, month and year texts, the Calculate and Clear buttons, a result panel with the two names
 * and the gap in years, months and days, and a native-ad slot with its template and loading text.
 * Nothing is looked up here. The constructor only stores what it is given, so the caller's
 * argument order must match the parameter order exactly.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Views of activity_compare_age, found by CompareAgeActivity and handed over in layout order. The
 * view id of each field is given beside it.
 */
public final class ActivityCompareAgeBinding {
    public final RelativeLayout root;
    /** ads: the native-ad area. */
    public final RelativeLayout ads;
    /** age_diff: the result panel, hidden until a comparison is shown. */
    public final LinearLayout resultCard;
    /** btn_Calculate. */
    public final RelativeLayout btnCalculate;
    /** btn_Clear. */
    public final RelativeLayout btnClear;
    /** comp_days. */
    public final TextView compDays;
    /** comp_months. */
    public final TextView compMonths;
    /** comp_name1: the older person's name. */
    public final TextView compName1;
    /** comp_name2: the younger person's name. */
    public final TextView compName2;
    /** comp_years. */
    public final TextView compYears;
    /** compareAge_scroll. */
    public final ScrollView compareScroll;
    /** compare_name1: first name input. */
    public final EditText compareName1;
    /** compare_name2: second name input. */
    public final EditText compareName2;
    /** first_date: opens the first date picker. */
    public final LinearLayout firstDateLayout;
    /** first_day. */
    public final TextView firstDay;
    /** first_month. */
    public final TextView firstMonth;
    /** first_year. */
    public final TextView firstYear;
    /** fl_adplaceholder. */
    public final TemplateView adPlaceholder;
    /** ic_Back_Arrow. */
    public final ImageView backArrow;
    /** loadingtext. */
    public final TextView loadingText;
    /** rel_Back_Arrow. */
    public final RelativeLayout relBackArrow;
    /** relPro. */
    public final RelativeLayout relPro;
    /** second_date: opens the second date picker. */
    public final LinearLayout secondDateLayout;
    /** second_day. */
    public final TextView secondDay;
    /** second_month. */
    public final TextView secondMonth;
    /** second_year. */
    public final TextView secondYear;

    /**
     * Takes twenty-six views. Many neighbours share a type: three TextViews per date, and five in
     * a row for the result. Swapping two of them still compiles and shows only as text in the
     * wrong place at run time.
     */
    public ActivityCompareAgeBinding(RelativeLayout root, RelativeLayout ads, LinearLayout ageDiff,
            RelativeLayout btnCalculate, RelativeLayout btnClear, TextView compDays, TextView compMonths,
            TextView compName1, TextView compName2, TextView compYears, ScrollView compareScroll,
            EditText compareName1, EditText compareName2, LinearLayout firstDateLayout, TextView firstDay,
            TextView firstMonth, TextView firstYear, TemplateView adPlaceholder, ImageView backArrow,
            TextView loadingText, RelativeLayout relBackArrow, RelativeLayout relPro, LinearLayout secondDateLayout,
            TextView secondDay, TextView secondMonth, TextView secondYear) {
        this.root = root;
        this.ads = ads;
        // The parameter ageDiff becomes resultCard, so callers pass the age_diff panel in third
        // position.
        this.resultCard = ageDiff;
        this.btnCalculate = btnCalculate;
        this.btnClear = btnClear;
        this.compDays = compDays;
        this.compMonths = compMonths;
        this.compName1 = compName1;
        this.compName2 = compName2;
        this.compYears = compYears;
        this.compareScroll = compareScroll;
        this.compareName1 = compareName1;
        this.compareName2 = compareName2;
        this.firstDateLayout = firstDateLayout;
        this.firstDay = firstDay;
        this.firstMonth = firstMonth;
        this.firstYear = firstYear;
        this.adPlaceholder = adPlaceholder;
        this.backArrow = backArrow;
        this.loadingText = loadingText;
        this.relBackArrow = relBackArrow;
        this.relPro = relPro;
        this.secondDateLayout = secondDateLayout;
        this.secondDay = secondDay;
        this.secondMonth = secondMonth;
        this.secondYear = secondYear;
    }

    /**
     * The same object as the root field; the caller passes it to setContentView.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
