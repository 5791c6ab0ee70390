/*
 * Reacts to a click on a list row in one of two ways, chosen by type. Type 0 opens a
 * non-cancelable delete-confirmation dialog for an EventAdapter row, wires its no and yes areas to
 * listeners and animates the window in; the yes listener later drives the animated delete. Any
 * other type treats the adapter as a SelectionAdapter and makes the clicked row the selected
 * group, updating AppState, the saved index and the adapter's listener.
 */
package app.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;

import app.state.AppState;
import model.SelectionItem;

public final class DeleteDialogListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter index of the clicked row, captured when the listener was created at bind time.
     */
    public final int pos;

    public DeleteDialogListener(RecyclerView.Adapter adapter, int pos, int type) {
        this.type = type;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RecyclerView.Adapter owner = this.adapter;
        switch (type) {
            case 0:
                EventAdapter eventAdapter = (EventAdapter) owner;
                int position = this.pos;
                Context context = eventAdapter.context;
                final Dialog dialog = new Dialog(context);
                // FEATURE_NO_TITLE must be requested before
                // setContentView, or the window throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_dialog);
                // The window is fully transparent, so only the card from the layout is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the back key and outside taps do not close it; only the
                // dialog's own buttons do.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The dialog takes 85% of the screen width; for example, 1080 pixels wide gives
                // (int) 918.0 = 918 pixels.
                attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85d);
                window.setAttributes(attributes);
                RelativeLayout noButton = dialog.findViewById(R.id.del_no);
                RelativeLayout yesButton = dialog.findViewById(R.id.del_yes);
                CardView cardView = dialog.findViewById(R.id.card_Del);
                noButton.setOnClickListener(new app.handlers.ConfirmClickListener(eventAdapter, cardView, dialog, 1));
                // The clicked view is passed as the target; DeleteRunnable's type 0 branch takes
                // its Context from it.
                yesButton.setOnClickListener(new ConfirmClickListener(eventAdapter, cardView, view, position, dialog, 0));
                View decorView = window.getDecorView();
                // Both animators start from scale 0 and alpha 0 before show, so the window grows
                // over 250 ms while it fades in over 100 ms.
                if (decorView != null) {
                    ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                    scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                    fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    fadeAnimator.setDuration(100L);
                    fadeAnimator.start();
                }
                dialog.show();
                return;
            default:
                final SelectionAdapter selectionAdapter = (SelectionAdapter) owner;
                // The item is read twice by the same position, so pos must be a valid index in
                // items or get throws.
                String groupName = ((SelectionItem) selectionAdapter.items.get(this.pos)).name;
                // The picked group goes to AppState first, then the adapter's own index is
                // stored, saved and reported.
                AppState.groupName = groupName;
                AppState.groupIcon = ((SelectionItem) selectionAdapter.items.get(this.pos)).icon;
                selectionAdapter.selectedIndex = this.pos;
                selectionAdapter.saveSelectedIndex();
                selectionAdapter.selectionListener.onGroupSelected(selectionAdapter.selectedIndex);
                // Redraws every row, so both the previous and the new selection repaint.
                selectionAdapter.notifyDataSetChanged();
                return;
        }
    }
}
