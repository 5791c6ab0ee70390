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
        View titleView = itemView.findViewById(R.id.txtTitle);
        this.title = (TextView) titleView;
        View dateView = itemView.findViewById(R.id.txtDate);
        this.date = (TextView) dateView;
        View eventView = itemView.findViewById(R.id.txtEvent);
        this.event = (TextView) eventView;
        View groupView = itemView.findViewById(R.id.txtGroup);
        this.group = (TextView) groupView;
        View eventIconView = itemView.findViewById(R.id.icEvent);
        this.eventIcon = (ImageView) eventIconView;
        View groupIconView = itemView.findViewById(R.id.icGroup);
        this.groupIcon = (ImageView) groupIconView;
        View deleteIconView = itemView.findViewById(R.id.icDel);
        this.deleteIcon = (ImageView) deleteIconView;
    }
}
