/*
 * Lists SelectionItem entries for picking either an event type (mode 0) or a group (any other
 * mode), and highlights the row at selectedIndex. Event rows get a SelectionClickListener, which
 * stores the choice in AppState, updates selectedIndex, saves it, calls the SelectionCallback and
 * rebinds the list so the highlight moves. Group rows get a DeleteDialogListener instead.
 * saveSelectedIndex writes to a preferences file chosen by mode, so the two pickers remember their
 * selections separately.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SelectionCallback;
import model.SelectionItem;

import com.pelreria.agecalculator.R;

import java.util.ArrayList;

public final class SelectionAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    // 0: event selection, 1: group selection
    public final int mode;
    public final SelectionCallback selectionListener;
    /**
     * The row at this position gets the event_selection background and all others get back_title.
     * A value outside 0 to size-1 leaves every row unhighlighted.
     */
    public int selectedIndex;

    /**
     * selectedIndex is the index highlighted at start; both branches set the same fields, and any
     * mode other than 0 binds as group selection.
     */
    public SelectionAdapter(Context context, ArrayList items, int selectedIndex, SelectionCallback selectionCallback, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.context = context;
            this.items = items;
            this.selectedIndex = selectedIndex;
            this.selectionListener = selectionCallback;
            return;
        }
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.selectionListener = selectionCallback;
    }

    @Override
    public final int getItemCount() {
        // Both modes show one row per list element.
        int mode = this.mode;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int mode = this.mode;
        // The background starts as the highlight drawable and switches to back_title only for rows
        // that are not selected, so only the row equal to selectedIndex is highlighted.
        int background = R.drawable.event_selection;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                EventSelectionViewHolder eventSelectionViewHolder = (EventSelectionViewHolder) viewHolder;
                
                
                int icon = ((SelectionItem) items.get(position)).icon;
                eventSelectionViewHolder.icon.setImageResource(icon);
                
                String name = ((SelectionItem) items.get(position)).name;
                eventSelectionViewHolder.label.setText(name);
                
                // The item's icon resource id is handed over as the event icon.
                View.OnClickListener selectionClickListener = new SelectionClickListener(name, icon, this, position);
                eventSelectionViewHolder.itemView.setOnClickListener(selectionClickListener);
                
                // The background is set on every bind, so a recycled row never keeps a highlight
                // from its previous position.
                if (this.selectedIndex != position) {
                    background = R.drawable.back_title;
                }
                eventSelectionViewHolder.itemLayout.setBackgroundResource(background);
                break;
            default:
                GroupSelectionViewHolder groupSelectionViewHolder = (GroupSelectionViewHolder) viewHolder;
                
                
                int groupIcon = ((SelectionItem) items.get(position)).icon;
                groupSelectionViewHolder.icon.setImageResource(groupIcon);
                
                String groupName = ((SelectionItem) items.get(position)).name;
                groupSelectionViewHolder.label.setText(groupName);
                Log.d("oooo", "onBindViewHolder: ");
                
                // Group rows capture the bind-time position and code 1 in a DeleteDialogListener
                // rather than a SelectionClickListener.
                View.OnClickListener groupClickListener = new DeleteDialogListener(this, position, 1);
                groupSelectionViewHolder.itemView.setOnClickListener(groupClickListener);
                
                if (this.selectedIndex != position) {
                    background = R.drawable.back_title;
                }
                groupSelectionViewHolder.itemLayout.setBackgroundResource(background);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                View eventRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_add_event, parent, false);
                return new EventSelectionViewHolder(eventRow);
            default:
                // Both modes inflate the same layout, and each holder class reads the same view
                // ids from it.
                View groupRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_add_event, parent, false);
                return new GroupSelectionViewHolder(groupRow);
        }
    }

    /**
     * Writes selectedIndex under "lastSelectedIndex" to EventSelectionPrefs for mode 0 or to
     * GroupSelectionPrefs otherwise. apply() saves asynchronously, so the click handler does not
     * wait on disk.
     */
    public final void saveSelectedIndex() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                SharedPreferences.Editor eventEditor = context.getSharedPreferences("EventSelectionPrefs", Context.MODE_PRIVATE).edit();
                eventEditor.putInt("lastSelectedIndex", this.selectedIndex);
                eventEditor.apply();
                return;
            default:
                SharedPreferences.Editor groupEditor = context.getSharedPreferences("GroupSelectionPrefs", Context.MODE_PRIVATE).edit();
                groupEditor.putInt("lastSelectedIndex", this.selectedIndex);
                groupEditor.apply();
                return;
        }
    }
}
