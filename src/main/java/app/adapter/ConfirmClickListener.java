/*
 * Handles the confirming click of a delete dialog: it plays a shrink animation on the dialog's
 * card and hands the adapter a DeleteRunnable that carries the same target, position and dialog,
 * so the deletion runs through the adapter's animation call.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Yes-button handler. Type 0 expects an EventAdapter and a View in target; other types expect an
 * EventAdapter2 and a Context. A wrong pairing fails with ClassCastException.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 picks the EventAdapter path, and any other value picks the
     * EventAdapter2 path.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final CardView cardView;
    public final Dialog dialog;
    /**
     * Passed on to DeleteRunnable as its context argument, cast first to View or Context by
     * branch.
     */
    public final Object target;
    /**
     * Index of the item to delete in the owning adapter's list.
     */
    public final int pos;

    public ConfirmClickListener(RecyclerView.Adapter adapter, CardView cardView, Object target, int pos, Dialog dialog, int type) {
        this.type = type;
        this.adapter = adapter;
        this.cardView = cardView;
        this.target = target;
        this.pos = pos;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CardView cardView = this.cardView;
        RecyclerView.Adapter owner = this.adapter;
        switch (type) {
            case 0:
                EventAdapter eventAdapter = (EventAdapter) owner;
                eventAdapter.animateDelete(cardView, new DeleteRunnable(eventAdapter, (View) target, this.pos, this.dialog, 0));
                return;
            default:
                EventAdapter2 eventAdapter2 = (EventAdapter2) owner;
                // The runnable is built with type 1 here, which selects its EventAdapter2 branch.
                eventAdapter2.animateScaleOut(cardView, new DeleteRunnable(eventAdapter2, (Context) target, this.pos, this.dialog, 1));
                return;
        }
    }
}
