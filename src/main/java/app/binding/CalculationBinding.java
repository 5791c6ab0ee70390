/*
 * Holds the Age tab's views as final fields: the bDay, bMonth and bYear texts, a second day, month
 * and year group, the Calculate button, a calendar row, the recview list with its See all control,
 * the Pro button, and the ad views ads, ads165, mediumAd, template and loading text. It only
 * stores what its constructor is given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Views of fragment_calculation (the Age tab), looked up by CalculationFragment.
 */
public final class CalculationBinding {
    public final RelativeLayout root;
    public final RelativeLayout ads;
    public final RelativeLayout ads165;
    public final TextView bDay;
    public final TextView bMonth;
    public final TextView bYear;
    public final RelativeLayout btnCalculate;
    public final LinearLayout calendarLayout;
    public final TextView day;
    public final TemplateView flAdplaceholder165;
    public final TextView loadingtext165;
    public final RelativeLayout mediumAd;
    public final TextView month;
    public final RecyclerView recview;
    public final LinearLayout rel3;
    public final RelativeLayout relPro;
    public final RelativeLayout seeAll;
    public final ImageView seeAllImg;
    public final TextView year;

    /**
     * Nineteen parameters in alphabetical order of field name, root first. bDay, bMonth, bYear and
     * day, month, year are two triples of TextViews, so mixing one triple up with the other still
     * compiles.
     */
    public CalculationBinding(RelativeLayout root, RelativeLayout ads, RelativeLayout ads165, TextView bDay,
            TextView bMonth, TextView bYear, RelativeLayout btnCalculate, LinearLayout calendarLayout,
            TextView day, TemplateView flAdplaceholder165, TextView loadingtext165, RelativeLayout mediumAd,
            TextView month, RecyclerView recview, LinearLayout rel3, RelativeLayout relPro,
            RelativeLayout seeAll, ImageView seeAllImg, TextView year) {
        // No null checks are made. A view the caller failed to find stays null here until its
        // first use throws.
        this.root = root;
        this.ads = ads;
        this.ads165 = ads165;
        this.bDay = bDay;
        this.bMonth = bMonth;
        this.bYear = bYear;
        this.btnCalculate = btnCalculate;
        this.calendarLayout = calendarLayout;
        this.day = day;
        this.flAdplaceholder165 = flAdplaceholder165;
        this.loadingtext165 = loadingtext165;
        this.mediumAd = mediumAd;
        this.month = month;
        this.recview = recview;
        this.rel3 = rel3;
        this.relPro = relPro;
        this.seeAll = seeAll;
        this.seeAllImg = seeAllImg;
        this.year = year;
    }
}
