package app.handlers;

import android.app.Dialog;
import android.view.View;

/*
 * Dismisses the dialog it was created for. Every mode does the same;
 * modes 0 and 1 come from UpcomingEventsActivity dialogs and the last one
 * from AddEventFragment.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // All four branches end in dialog.dismiss(). Any int mode, including unknown ones,
        // therefore dismisses the dialog.
        switch(mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {

                dialog.dismiss();
                return;
            }
            default: {

                dialog.dismiss();
                return;
            }
        }

    }
}
