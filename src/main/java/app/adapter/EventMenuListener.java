/*
 * Handles clicks in EventAdapter2 rows, with the action chosen by type. Type 0 opens a cancelable
 * dialog asking to delete the event, wired to DeleteEventListener for yes and DismissClickListener
 * for no, and animated in with the adapter's scale and fade helpers. Any other type puts the row's
 * Event in AppState.eventModel and starts UpcomingEventsActivity.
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

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity;

import app.state.AppState;
import app.handlers.DismissClickListener;
import model.Event;

public final class EventMenuListener implements View.OnClickListener {
    public final int type;
    public final EventAdapter2 adapter;
    public final int pos;

    public EventMenuListener(EventAdapter2 adapter, int pos, int type) {
        this.type = type;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.pos;
        switch (type) {
            case 0:
                Context context = adapter.context;
                Dialog dialog = new Dialog(context);
                // Must come before setContentView, as in the other delete dialog.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_del_event);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Unlike the saved-age dialog, this one can be closed with the back key or an
                // outside tap.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width is 85% of the screen; for example, 1440 pixels gives 1224.
                attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85d);
                window.setAttributes(attributes);
                RelativeLayout yesButton = dialog.findViewById(R.id.yes);
                RelativeLayout noButton = dialog.findViewById(R.id.no);
                yesButton.setOnClickListener(new DeleteEventListener(position, dialog, context, adapter));
                noButton.setOnClickListener(new DismissClickListener(dialog, 2));
                View decorView = window.getDecorView();
                adapter.animateScaleIn(decorView);
                adapter.animateFadeIn(decorView);
                dialog.show();
                return;
            default:
                Event event = (Event) adapter.items.get(position);
                // The event is stored in shared AppState before the activity starts; the Intent
                // carries no extras.
                AppState.eventModel = event;
                Context adapterContext = adapter.context;
                adapterContext.startActivity(new Intent(adapterContext, UpcomingEventsActivity.class));
                return;
        }
    }
}
