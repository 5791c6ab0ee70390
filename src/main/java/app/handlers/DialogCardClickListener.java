/*
 * Click handler for a dashboard dialog card. It plays the activity's scale-out animation on the
 * card and passes it a Runnable. Mode 0 passes a DialogDismissRunnable that dismisses the dialog;
 * any other mode passes a PendingAction built from the activity, 8 and the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import actions.PendingAction;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

public final class DialogCardClickListener implements View.OnClickListener {

    public final int mode;
    public final DashBoardActivity activity;
    public final CardView cardView;
    public final Dialog dialog;

    public DialogCardClickListener(DashBoardActivity activity, CardView cardView, Dialog dialog, int mode) { this.activity = activity; this.cardView = cardView; this.dialog = dialog; this.mode = mode; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: activity.animateScaleOut(cardView, new DialogDismissRunnable(dialog, 0)); break;
            default: activity.animateScaleOut(cardView, new PendingAction(activity, 8, dialog)); break;
        }
    }
}
