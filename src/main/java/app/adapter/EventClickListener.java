/*
 * Handles taps on upcoming-event rows bound by EventAdapter2, and the action code decides what a
 * tap does. Action 0 builds a non-cancelable delete confirmation dialog, connects its yes and no
 * buttons to confirm listeners that receive the adapter, the dialog's card and the dialog itself,
 * animates the window in and shows it. Any other action opens ItemHostActivity with the row
 * position as an extra.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.ItemHostActivity;

public final class EventClickListener implements View.OnClickListener {

    /**
     * Supplies the context for the dialog and the intent, and provides the scale and fade helpers.
     */
    public final EventAdapter2 adapter;
    // 0: delete dialog, 1: open item
    public final int action;
    public final int position;

    public EventClickListener(EventAdapter2 eventAdapter2, int position, int action) {
        this.action = action;
        this.adapter = eventAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                int position = this.position;
                Context context = adapter.context;
                Dialog dialog = new Dialog(context);
                // With no title and a transparent background only the
                // layout's own card is visible.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps do not dismiss the dialog, so only the listeners
                // on the yes and no buttons can act on it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The width is 85% of the screen width, truncated to an int. On a 1080 px wide
                // display that is 918 px.
                attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85d);
                window.setAttributes(attributes);
                RelativeLayout noButton = dialog.findViewById(R.id.del_no);
                RelativeLayout yesButton = dialog.findViewById(R.id.del_yes);
                CardView cardView = dialog.findViewById(R.id.card_Del);
                app.handlers.ConfirmClickListener dialogCancelListener = new app.handlers.ConfirmClickListener(adapter, cardView, dialog, 2);
                noButton.setOnClickListener(dialogCancelListener);
                // The yes listener also gets the context and the bind-time position, which
                // identify the item the dialog refers to.
                ConfirmClickListener confirmClickListener = new ConfirmClickListener(adapter, cardView, context, position, dialog, 1);
                yesButton.setOnClickListener(confirmClickListener);
                View decorView = window.getDecorView();
                // Both animations start on the decor view before show(), so the window appears
                // already growing from zero and fading in.
                if (decorView != null) {
                    adapter.animateScaleIn(decorView);
                    adapter.animateFadeIn(decorView);
                }
                dialog.show();
                return;
            default:
                Context adapterContext = adapter.context;
                Intent intent = new Intent(adapterContext, ItemHostActivity.class);
                // The activity receives the list index under the key "position". This is the index
                // at bind time, not an item id.
                intent.putExtra("position", this.position);
                adapterContext.startActivity(intent);
        }
    }
}
