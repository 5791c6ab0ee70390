/*
 * Holds the seven views of a saved-event row, so EventAdapter2 can fill in the title, date, event
 * and group texts and icons on each bind and attach listeners to the row and the delete icon. The
 * lookups run once per inflated row, not once per bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

public final class SavedEventViewHolder extends RecyclerView.ViewHolder {

    public final ImageView deleteIcon;
    public final ImageView eventIcon;
    public final TextView date;
    public final TextView event;
    public final ImageView groupIcon;
    public final TextView group;
    public final TextView title;

    public SavedEventViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.txtTitle);
        this.date = itemView.findViewById(R.id.txtDate);
        this.event = itemView.findViewById(R.id.txtEvent);
        this.group = itemView.findViewById(R.id.txtGroup);
        this.eventIcon = itemView.findViewById(R.id.icEvent);
        this.groupIcon = itemView.findViewById(R.id.icGroup);
        this.deleteIcon = itemView.findViewById(R.id.icDel);
    }
}
