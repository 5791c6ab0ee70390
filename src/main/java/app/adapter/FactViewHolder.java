/*
 * Caches the icon, heading and description views of one facts row, casting each findViewById
 * result to its widget type.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

public final class FactViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView heading;
    public final TextView description;

    /**
     * A view under these ids that has another type throws ClassCastException here, when the holder
     * is created.
     */
    public FactViewHolder(View view) {
        super(view);
        View iconView = this.itemView.findViewById(R.id.iv_facts);
        this.icon = (ImageView) iconView;
        View headingView = this.itemView.findViewById(R.id.txt_Heading);
        this.heading = (TextView) headingView;
        View descriptionView = this.itemView.findViewById(R.id.txt_Description);
        this.description = (TextView) descriptionView;
    }
}
