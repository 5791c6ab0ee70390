/*
 * Captures a context, message and two flags, then on run builds an alert through the app-wide
 * dialog factory and shows it. The flags choose the title and whether a Learn More action is
 * offered.
 */
package app.ads5;

import android.app.AlertDialog;
import android.content.Context;

import app.core.AppHolder;

public final class ErrorDialog implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean dismissOnly;

    public ErrorDialog(Context context, String message, boolean isError, boolean dismissOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }

    @Override
    public final void run() {
        DialogFactory factory = AppHolder.instance.dialogFactory;
        AlertDialog.Builder builder = factory.newAlertDialogBuilder(context);
        builder.setMessage(message);
        builder.setTitle(isError ? "Error" : "Info");
        if (dismissOnly) {
            // A null listener still closes the dialog, because AlertDialog dismisses on any button
            // press.
            builder.setNeutralButton("Dismiss", null);
        } else {
            // Passing this gives the listener access to the captured context and message.
            builder.setPositiveButton("Learn More", new DialogClickListener(2, this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
