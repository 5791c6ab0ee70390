/*
 * Shows a list of facts, one item_design_facts_result row per FactItem, filling each row's icon,
 * heading and description from the item at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

import java.util.ArrayList;

import app.model.FactItem;

public final class FactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every element is shown, because getItemCount returns the full size with no cap.
     */
    public final ArrayList<FactItem> items;

    public FactAdapter(ArrayList<FactItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FactViewHolder holder = (FactViewHolder) viewHolder;
        // imageRes is a drawable resource id passed straight to setImageResource.
        holder.icon.setImageResource(this.items.get(position).imageRes);
        holder.heading.setText(this.items.get(position).heading);
        holder.description.setText(this.items.get(position).description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_facts_result, parent, false);
        return new FactViewHolder(view);
    }
}
