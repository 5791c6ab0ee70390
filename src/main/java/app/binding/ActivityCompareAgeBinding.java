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
 * one-letter fields are the names the screen uses; the view id of each is given beside it.
 */
public final class ActivityCompareAgeBinding {
    public final RelativeLayout root;
    /** ads: the native-ad area. */
    public final RelativeLayout a;
    /** age_diff: the result panel, hidden until a comparison is shown. */
    public final LinearLayout resultCard;
    /** btn_Calculate. */
    public final RelativeLayout c;
    /** btn_Clear. */
    public final RelativeLayout d;
    /** comp_days. */
    public final TextView e;
    /** comp_months. */
    public final TextView f;
    /** comp_name1: the older person's name. */
    public final TextView g;
    /** comp_name2: the younger person's name. */
    public final TextView h;
    /** comp_years. */
    public final TextView i;
    /** compareAge_scroll. */
    public final ScrollView j;
    /** compare_name1: first name input. */
    public final EditText k;
    /** compare_name2: second name input. */
    public final EditText l;
    /** first_date: opens the first date picker. */
    public final LinearLayout m;
    /** first_day. */
    public final TextView n;
    /** first_month. */
    public final TextView o;
    /** first_year. */
    public final TextView p;
    /** fl_adplaceholder. */
    public final TemplateView q;
    /** ic_Back_Arrow. */
    public final ImageView r;
    /** loadingtext. */
    public final TextView s;
    /** rel_Back_Arrow. */
    public final RelativeLayout t;
    /** relPro. */
    public final RelativeLayout u;
    /** second_date: opens the second date picker. */
    public final LinearLayout v;
    /** second_day. */
    public final TextView w;
    /** second_month. */
    public final TextView x;
    /** second_year. */
    public final TextView y;

    public ActivityCompareAgeBinding(RelativeLayout root, RelativeLayout ads, LinearLayout ageDiff,
            RelativeLayout btnCalculate, RelativeLayout btnClear, TextView compDays, TextView compMonths,
            TextView compName1, TextView compName2, TextView compYears, ScrollView compareScroll,
            EditText compareName1, EditText compareName2, LinearLayout firstDate, TextView firstDay,
            TextView firstMonth, TextView firstYear, TemplateView adPlaceholder, ImageView backArrow,
            TextView loadingText, RelativeLayout relBackArrow, RelativeLayout relPro, LinearLayout secondDate,
            TextView secondDay, TextView secondMonth, TextView secondYear) {
        this.root = root;
        this.a = ads;
        this.resultCard = ageDiff;
        this.c = btnCalculate;
        this.d = btnClear;
        this.e = compDays;
        this.f = compMonths;
        this.g = compName1;
        this.h = compName2;
        this.i = compYears;
        this.j = compareScroll;
        this.k = compareName1;
        this.l = compareName2;
        this.m = firstDate;
        this.n = firstDay;
        this.o = firstMonth;
        this.p = firstYear;
        this.q = adPlaceholder;
        this.r = backArrow;
        this.s = loadingText;
        this.t = relBackArrow;
        this.u = relPro;
        this.v = secondDate;
        this.w = secondDay;
        this.x = secondMonth;
        this.y = secondYear;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
