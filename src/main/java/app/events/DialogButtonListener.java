/*
 * Handles taps on the two buttons of a card dialog shown over an AgeFragment. Each tap calls the
 * fragment's animateCardHide with the card and a second object. For action 0 that object is a
 * DialogDismissRunnable built with code 3, and for any other action it is a DialogCallback built
 * with code 9; both carry the dialog.
 */
package app.events;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.callbacks.DialogCallback;
import app.handlers.DialogDismissRunnable;

public final class DialogButtonListener implements View.OnClickListener {
    public final CardView cardView;
    public final Dialog dialog;
    public final AgeFragment fragment;
    public final int action;

    public DialogButtonListener(AgeFragment fragment, CardView cardView, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.cardView = cardView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.action) {
            case 0: {
                DialogDismissRunnable dialogDismissRunnable = new DialogDismissRunnable(dialog, 3);
                fragment.animateCardHide(cardView, dialogDismissRunnable);
                return;
            }
            default: {
                DialogCallback callback = new DialogCallback(fragment, 9, dialog);
                fragment.animateCardHide(cardView, callback);
            }
        }
    }
}
