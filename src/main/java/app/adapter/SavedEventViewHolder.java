package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

/**
 * Holds the views of one saved-event row, looked up once here so binding a recycled row does no
 * repeated findViewById.
 */
public final class SavedEventViewHolder extends RecyclerView.ViewHolder {

    public final ImageView deleteIcon;
    public final ImageView eventIcon;
    public final TextView date;
    public final TextView event;
    public final ImageView groupIcon;
    public final TextView group;
    public final TextView title;

    /**
     * Each id must exist in the inflated row layout with the matching widget type, or the cast
     * throws or the field stays null.
     */
    public SavedEventViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.txtTitle);
        this.title = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.txtDate);
        this.date = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.txtEvent);
        this.event = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.txtGroup);
        this.group = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.icEvent);
        this.eventIcon = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.icGroup);
        this.groupIcon = (ImageView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.icDel);
        this.deleteIcon = (ImageView) findViewById7;
    }
}
