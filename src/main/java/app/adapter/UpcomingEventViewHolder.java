/*
 * Holds the views of one upcoming-event row for EventAdapter2: the name, age, year and event
 * texts, the event image, the delete and arrow icons, and the ad slot views, which the adapter
 * shows only on the first row. All lookups happen once, when the row is inflated from
 * item_design_upcoming_events.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

public final class UpcomingEventViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adsLayout;
    public final TemplateView templateView;
    public final TextView age;
    public final ImageView arrowIcon;
    public final ImageView deleteIcon;
    public final TextView event;
    public final ImageView eventImage;
    public final TextView loadingText;
    public final TextView name;
    public final TextView year;

    public UpcomingEventViewHolder(View view) {
        super(view);
        this.name = view.findViewById(R.id.name);
        this.age = view.findViewById(R.id.age);
        this.year = view.findViewById(R.id.item_year);
        this.event = view.findViewById(R.id.event);
        this.eventImage = view.findViewById(R.id.event_image);
        this.deleteIcon = view.findViewById(R.id.item_del);
        // adsLayout, templateView and loadingText make up the ad slot; these ids must exist in
        // item_design_upcoming_events.
        this.adsLayout = view.findViewById(R.id.ads);
        this.templateView = view.findViewById(R.id.fl_adplaceholder);
        this.loadingText = view.findViewById(R.id.loadingtext);
        // EventAdapter2 mirrors this icon with a scaleX of -1 for right-to-left languages.
        this.arrowIcon = view.findViewById(R.id.ic_Upcoming_Arrow);
    }
}
