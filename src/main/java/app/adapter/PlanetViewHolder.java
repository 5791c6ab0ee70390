/*
 * Holds the views of one planet row, each found once by id when the holder is built and cast to
 * its widget type; a layout whose views have other types fails here with ClassCastException.
 * Besides the planet's texts and icon, it keeps a details section and an ad area like the one in
 * EventViewHolder.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

public final class PlanetViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout detailsLayout;
    public final TextView days;
    /**
     * Shares the loadingtext id with EventViewHolder's loading text.
     */
    public final TextView loadingText;
    public final TextView planetDay;
    public final ImageView planetIcon;
    public final TextView planetName;
    public final TextView planetYear;
    /**
     * Ad container from ads_Planet; unlike EventViewHolder's ad container, its id is specific to
     * this row layout.
     */
    public final RelativeLayout adsLayout;
    /**
     * Same fl_adplaceholder id that EventViewHolder uses for its ad template.
     */
    public final TemplateView templateView;
    public final TextView yourAge;
    public final TextView years;

    public PlanetViewHolder(View view) {
        super(view);
        View iconView = this.itemView.findViewById(R.id.ic_Planet);
        this.planetIcon = (ImageView) iconView;
        View nameView = this.itemView.findViewById(R.id.txt_Planet_Name);
        this.planetName = (TextView) nameView;
        View yourAgeView = this.itemView.findViewById(R.id.txt_Your_Age);
        this.yourAge = (TextView) yourAgeView;
        View daysView = this.itemView.findViewById(R.id.txt_Days);
        this.days = (TextView) daysView;
        View yearsView = this.itemView.findViewById(R.id.txt_Years);
        this.years = (TextView) yearsView;
        View planetYearView = this.itemView.findViewById(R.id.txt_Planet_Year);
        this.planetYear = (TextView) planetYearView;
        View planetDayView = this.itemView.findViewById(R.id.txt_Planet_Day);
        this.planetDay = (TextView) planetDayView;
        // The details section is found under lin_Details and must be a LinearLayout.
        View detailsView = this.itemView.findViewById(R.id.lin_Details);
        this.detailsLayout = (LinearLayout) detailsView;
        View adsView = this.itemView.findViewById(R.id.ads_Planet);
        this.adsLayout = (RelativeLayout) adsView;
        View placeholderView = this.itemView.findViewById(R.id.fl_adplaceholder);
        this.templateView = (TemplateView) placeholderView;
        View loadingView = this.itemView.findViewById(R.id.loadingtext);
        this.loadingText = (TextView) loadingView;
    }
}
