/*
 * Holds the icon, label and layout views of a group-mode row in SelectionAdapter. It reads the
 * same view ids as the event row because both modes inflate the same layout.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

public final class GroupSelectionViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final RelativeLayout itemLayout;
    public final TextView label;

    public GroupSelectionViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.icEvent);
        this.label = view.findViewById(R.id.txtEvent);
        this.itemLayout = view.findViewById(R.id.relItem);
    }
}
