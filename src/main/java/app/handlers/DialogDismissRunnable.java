/*
 * Runnable that dismisses the dialog it was built with.
 */
package app.handlers;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog, int mode) { this.dialog = dialog; this.mode = mode; }

    @Override
    public final void run() {
        // Every mode, including values outside 0 to 2, does the same thing: it calls
        // dialog.dismiss().
        switch (mode) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
