/*
 * Deferred step posted for the dashboard's exit dialog. It holds the activity, the dialog and a
 * kind code, and only kind 8 does anything.
 */
package actions;

import android.app.Dialog;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

/**
 * Runs after the exit dialog's card animation: kind 8 closes the dialog and leaves the app.
 */
public final class PendingAction implements Runnable {
    public final DashBoardActivity activity;
    public final int kind;
    public final Dialog dialog;

    public PendingAction(DashBoardActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Any other kind makes run() a no-op. The dialog is dismissed before finishAffinity()
        // finishes this activity and those below it in the task.
        if (kind == 8) {
            dialog.dismiss();
            activity.finishAffinity();
        }
    }
}
