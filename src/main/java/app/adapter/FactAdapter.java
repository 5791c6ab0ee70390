package app.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.e0_2;

import com.pelreria.agecalculator.R;

import java.util.ArrayList;

import model.FactItem;

/**
 * Shows every fact in the list, with no cap on the count.
 */
public final class FactAdapter extends e0_2 {
    public final ArrayList<FactItem> items;

    public FactAdapter(ArrayList<FactItem> arrayList) {
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int a() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final void d(d1_2 viewHolder, int position) {
        FactViewHolder holder = (FactViewHolder) viewHolder;
        // imageRes must be a drawable resource id.
        holder.icon.setImageResource(this.items.get(position).imageRes);
        holder.heading.setText(this.items.get(position).heading);
        holder.description.setText(this.items.get(position).description);
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final d1_2 e(RecyclerView recyclerView) {
        // Inflated with attachToRoot false; the parent only supplies layout parameters.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_design_facts_result, recyclerView, false);
        return new FactViewHolder(view);
    }
}
