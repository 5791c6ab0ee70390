/*
 * Holds the icon, label and background layout of one event-mode row in SelectionAdapter. It looks
 * them up once when the row is inflated, so binding can reuse them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

public final class EventSelectionViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final RelativeLayout itemLayout;
    public final TextView label;

    public EventSelectionViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.icEvent);

        this.label = itemView.findViewById(R.id.txtEvent);

        this.itemLayout = itemView.findViewById(R.id.relItem);
    }
}
