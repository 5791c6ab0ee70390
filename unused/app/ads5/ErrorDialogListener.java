/*
 * Turns ad errors into alerts by forwarding each error's message to the shared alert helper, with
 * both boolean flags true.
 */
package app.ads5;

import android.content.Context;

import app.ads4.AdErrorInfo;
import app.ads4.AdListener;

public final class ErrorDialogListener extends AdListener {
    public final Context context;
    public final AlertHelper manager;

    public ErrorDialogListener(AlertHelper manager, Context context) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void onError(AdErrorInfo adError) {
        // A null error is dropped without any alert.
        if (adError == null)
            return;
        manager.showAlert(context, adError.message, true, true);
    }
}
