/*
 * Opens ItemHostActivity for a tapped row, passing the row's position as the "position" extra and
 * starting the activity from the tapped view's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pelreria.agecalculator.activities.ui.ItemHostActivity;

public final class OpenItemListener implements View.OnClickListener {
    /**
     * Captured at bind time.
     */
    public final int position;

    public OpenItemListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ItemHostActivity.class);
        intent.putExtra("position", this.position);
        view.getContext().startActivity(intent);
    }
}
