/*
 * Holds the views of one item_design row, looked up once per holder so EventAdapter can fill them
 * on each bind without repeated findViewById calls.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    /**
     * Container shown only in row 0 when an ad may load, and hidden otherwise.
     */
    public final RelativeLayout adsLayout;
    /**
     * Mirrored by EventAdapter for right-to-left languages.
     */
    public final ImageView arrowIcon;
    /**
     * Gets a new DeleteDialogListener on every bind.
     */
    public final ImageView deleteIcon;
    public final TextView event;
    public final ImageView eventImage;
    public final TextView year;
    /**
     * Passed to NativeAdLoader along with the template view.
     */
    public final TextView loadingText;
    public final TextView name;
    /**
     * Target of the native ad, found under fl_adplaceholder.
     */
    public final TemplateView templateView;
    public final TextView age;

    public EventViewHolder(View view) {
        super(view);
        this.name = this.itemView.findViewById(R.id.name);
        this.age = this.itemView.findViewById(R.id.age);
        this.year = this.itemView.findViewById(R.id.item_year);
        this.event = this.itemView.findViewById(R.id.event);
        this.eventImage = this.itemView.findViewById(R.id.event_image);
        this.deleteIcon = this.itemView.findViewById(R.id.item_del);
        this.adsLayout = this.itemView.findViewById(R.id.ads);
        this.templateView = this.itemView.findViewById(R.id.fl_adplaceholder);
        this.loadingText = this.itemView.findViewById(R.id.loadingtext);
        this.arrowIcon = this.itemView.findViewById(R.id.ic_arrow);
    }
}
