/*
 * Holds the views of one saved-age card for AgeFragment to fill: the name, saved years, months and
 * days, the savedBtw texts, the savedC texts with four progress bars, one savedAge, savedDay and
 * savedYear text for each of 2023 to 2027, savedAge5years and savedAge10years, edit and delete
 * buttons, and a native-ad slot. It does no lookup; the constructor only stores what it gets.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * The views of fragment_item (one saved age, shown by AgeFragment). The constructor takes them in
 * the order of their ids; the root is not kept.
 */
public final class AgeViewHolder {
    /**
     * Both buttons are kept only as views here; any click handling is set by whoever fills the
     * card.
     */
    public final RelativeLayout deleteButton;
    public final RelativeLayout editButton;
    public final TemplateView adPlaceholder;
    public final TextView itemLegend, itemLegend1, itemLegend2, itemLegend3;
    public final TextView loadingText;
    public final RelativeLayout mediumAd;
    /**
     * Listed alphabetically like the parameters: Days, Hours, Minutes, Months, not by unit size.
     * The savedC texts follow the same order.
     */
    public final ProgressBar progressBarDays, progressBarHours, progressBarMinutes, progressBarMonths;
    public final RelativeLayout relCountdown;
    public final TextView savedAge10years;
    /**
     * Years are fixed in the field names. Showing another year means new fields, new parameters
     * and new ids.
     */
    public final TextView savedAge2023, savedAge2024, savedAge2025, savedAge2026, savedAge2027;
    public final TextView savedAge5years;
    public final TextView savedBtwDays, savedBtwHours, savedBtwMonths, savedBtwWeeks;
    public final TextView savedCDays, savedCHours, savedCMinutes, savedCMonths;
    public final TextView savedDay2023, savedDay2024, savedDay2025, savedDay2026, savedDay2027;
    public final TextView savedDays, savedMonths, savedName;
    public final TextView savedYear2023, savedYear2024, savedYear2025, savedYear2026, savedYear2027;
    public final TextView savedYears;
    public final TextView txt4;

    /**
     * Forty-five parameters in the alphabetical order of their ids; the root is dropped and the
     * other 44 go into same-named fields. Ids sort as text, not as numbers, so savedAge10years
     * comes before savedAge2023 and savedAge5years after savedAge2027. Long runs of TextViews mean
     * a swapped pair compiles and shows only as a value in the wrong place.
     */
    public AgeViewHolder(RelativeLayout root, RelativeLayout deleteButton, RelativeLayout editButton,
            TemplateView adPlaceholder, TextView itemLegend, TextView itemLegend1, TextView itemLegend2,
            TextView itemLegend3, TextView loadingText, RelativeLayout mediumAd, ProgressBar progressBarDays,
            ProgressBar progressBarHours, ProgressBar progressBarMinutes, ProgressBar progressBarMonths,
            RelativeLayout relCountdown, TextView savedAge10years, TextView savedAge2023, TextView savedAge2024,
            TextView savedAge2025, TextView savedAge2026, TextView savedAge2027, TextView savedAge5years,
            TextView savedBtwDays, TextView savedBtwHours, TextView savedBtwMonths, TextView savedBtwWeeks,
            TextView savedCDays, TextView savedCHours, TextView savedCMinutes, TextView savedCMonths,
            TextView savedDay2023, TextView savedDay2024, TextView savedDay2025, TextView savedDay2026,
            TextView savedDay2027, TextView savedDays, TextView savedMonths, TextView savedName,
            TextView savedYear2023, TextView savedYear2024, TextView savedYear2025, TextView savedYear2026,
            TextView savedYear2027, TextView savedYears, TextView txt4) {
        // Only references are copied. The holder keeps no state beyond these views.
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.adPlaceholder = adPlaceholder;
        this.itemLegend = itemLegend;
        this.itemLegend1 = itemLegend1;
        this.itemLegend2 = itemLegend2;
        this.itemLegend3 = itemLegend3;
        this.loadingText = loadingText;
        this.mediumAd = mediumAd;
        this.progressBarDays = progressBarDays;
        this.progressBarHours = progressBarHours;
        this.progressBarMinutes = progressBarMinutes;
        this.progressBarMonths = progressBarMonths;
        this.relCountdown = relCountdown;
        this.savedAge10years = savedAge10years;
        this.savedAge2023 = savedAge2023;
        this.savedAge2024 = savedAge2024;
        this.savedAge2025 = savedAge2025;
        this.savedAge2026 = savedAge2026;
        this.savedAge2027 = savedAge2027;
        this.savedAge5years = savedAge5years;
        this.savedBtwDays = savedBtwDays;
        this.savedBtwHours = savedBtwHours;
        this.savedBtwMonths = savedBtwMonths;
        this.savedBtwWeeks = savedBtwWeeks;
        this.savedCDays = savedCDays;
        this.savedCHours = savedCHours;
        this.savedCMinutes = savedCMinutes;
        this.savedCMonths = savedCMonths;
        this.savedDay2023 = savedDay2023;
        this.savedDay2024 = savedDay2024;
        this.savedDay2025 = savedDay2025;
        this.savedDay2026 = savedDay2026;
        this.savedDay2027 = savedDay2027;
        this.savedDays = savedDays;
        this.savedMonths = savedMonths;
        this.savedName = savedName;
        this.savedYear2023 = savedYear2023;
        this.savedYear2024 = savedYear2024;
        this.savedYear2025 = savedYear2025;
        this.savedYear2026 = savedYear2026;
        this.savedYear2027 = savedYear2027;
        this.savedYears = savedYears;
        this.txt4 = txt4;
    }
}
