/*
 * Groups the views of the age result screen into one object. The caller looks each view up and
 * passes it in, so the binding holds only references. Screen code then fills the texts, progress
 * bars and ad slot through these public final fields. Nothing here checks for null or inflates a
 * layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Views of fragment_result (the age result screen), looked up by ResultFragment and passed in by
 * position.
 */
public final class ResultViewBinding {
    /**
     * Root container of fragment_result. It is typed RelativeLayout, so the caller must cast the
     * layout's root to it.
     */
    public final RelativeLayout root;
    /**
     * The age5years and age10years texts, with age2023 to age2027, year2023 to year2027 and
     * day2023 to day2027, form the future-age rows. Each yearNNNN text is paired with an ageNNNN
     * and a dayNNNN text of the same year.
     */
    public final TextView age10years;
    public final TextView age2023;
    public final TextView age2024;
    public final TextView age2025;
    public final TextView age2026;
    public final TextView age2027;
    public final TextView age5years;
    /**
     * bDay, bMonth and bYear show the birth date; btwDays, btwHours, btwMonths and btwWeeks show
     * the time between two dates. cDays, cHours, cMinutes and cMonths go with the four progress
     * bars below.
     */
    public final TextView bDay;
    public final TextView bMonth;
    public final TextView bYear;
    public final TextView btwDays;
    public final TextView btwHours;
    public final TextView btwMonths;
    public final TextView btwWeeks;
    public final TextView cDays;
    public final TextView cHours;
    public final TextView cMinutes;
    public final TextView cMonths;
    public final LinearLayout calendarLayout;
    public final TextView day2023;
    public final TextView day2024;
    public final TextView day2025;
    public final TextView day2026;
    public final TextView day2027;
    public final TextView days;
    public final TemplateView flAdplaceholderMedium;
    public final TextView legend;
    public final TextView legend1;
    public final TextView legend2;
    public final TextView legend3;
    public final TextView loadingtextMedium;
    /**
     * mediumAd wraps the medium native-ad slot, where loadingtextMedium shows until
     * flAdplaceholderMedium holds an ad.
     */
    public final RelativeLayout mediumAd;
    public final TextView months;
    /**
     * These four bars pair with cMonths, cDays, cHours and cMinutes by unit name. Progress ranges
     * come from the layout or the caller.
     */
    public final ProgressBar progressBarDays;
    public final ProgressBar progressBarHours;
    public final ProgressBar progressBarMinutes;
    public final ProgressBar progressBarMonths;
    public final RelativeLayout relCountdown;
    public final RelativeLayout save;
    public final ScrollView scroll;
    public final RelativeLayout share;
    public final TextView txt4;
    public final TextView year2023;
    public final TextView year2024;
    public final TextView year2025;
    public final TextView year2026;
    public final TextView year2027;
    public final TextView years;

    /**
     * The arguments follow the fields' alphabetical order, and most share the type TextView.
     * Swapping two of them, for example age2023 and age2024, still compiles but fills the wrong
     * rows at runtime. Any new view must be added both here and at the call site, in the same
     * position.
     */
    public ResultViewBinding(RelativeLayout root, TextView age10years, TextView age2023, TextView age2024,
            TextView age2025, TextView age2026, TextView age2027, TextView age5years,
            TextView bDay, TextView bMonth, TextView bYear, TextView btwDays, TextView btwHours,
            TextView btwMonths, TextView btwWeeks, TextView cDays, TextView cHours,
            TextView cMinutes, TextView cMonths, LinearLayout calendarLayout, TextView day2023,
            TextView day2024, TextView day2025, TextView day2026, TextView day2027, TextView days,
            TemplateView flAdplaceholderMedium, TextView legend, TextView legend1,
            TextView legend2, TextView legend3, TextView loadingtextMedium,
            RelativeLayout mediumAd, TextView months, ProgressBar progressBarDays,
            ProgressBar progressBarHours, ProgressBar progressBarMinutes,
            ProgressBar progressBarMonths, RelativeLayout relCountdown, RelativeLayout save,
            ScrollView scroll, RelativeLayout share, TextView txt4, TextView year2023,
            TextView year2024, TextView year2025, TextView year2026, TextView year2027,
            TextView years) {
        // Each argument is stored unchanged, so a null passed in only fails later, when screen
        // code first uses that field.
        this.root = root;
        this.age10years = age10years;
        this.age2023 = age2023;
        this.age2024 = age2024;
        this.age2025 = age2025;
        this.age2026 = age2026;
        this.age2027 = age2027;
        this.age5years = age5years;
        this.bDay = bDay;
        this.bMonth = bMonth;
        this.bYear = bYear;
        this.btwDays = btwDays;
        this.btwHours = btwHours;
        this.btwMonths = btwMonths;
        this.btwWeeks = btwWeeks;
        this.cDays = cDays;
        this.cHours = cHours;
        this.cMinutes = cMinutes;
        this.cMonths = cMonths;
        this.calendarLayout = calendarLayout;
        this.day2023 = day2023;
        this.day2024 = day2024;
        this.day2025 = day2025;
        this.day2026 = day2026;
        this.day2027 = day2027;
        this.days = days;
        this.flAdplaceholderMedium = flAdplaceholderMedium;
        this.legend = legend;
        this.legend1 = legend1;
        this.legend2 = legend2;
        this.legend3 = legend3;
        this.loadingtextMedium = loadingtextMedium;
        this.mediumAd = mediumAd;
        this.months = months;
        this.progressBarDays = progressBarDays;
        this.progressBarHours = progressBarHours;
        this.progressBarMinutes = progressBarMinutes;
        this.progressBarMonths = progressBarMonths;
        this.relCountdown = relCountdown;
        this.save = save;
        this.scroll = scroll;
        this.share = share;
        this.txt4 = txt4;
        this.year2023 = year2023;
        this.year2024 = year2024;
        this.year2025 = year2025;
        this.year2026 = year2026;
        this.year2027 = year2027;
        this.years = years;
    }
}
