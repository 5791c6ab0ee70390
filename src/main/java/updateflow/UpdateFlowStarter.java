/*
 * Acts as the Kotlin callback that receives the store's AppUpdateInfo. Only when an update is
 * available and may be installed immediately does it ask the dashboard's AppUpdateManager to start
 * the blocking update flow, tagged with the dashboard's request code.
 */
package updateflow;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts the immediate in-app update flow when the store reports an update; its result comes back
 * to the dashboard's onActivityResult under updateRequestCode.
 */
public final class UpdateFlowStarter implements Function1<Object, Unit> {
    public final int kind;
    public final DashBoardActivity activity;

    public UpdateFlowStarter(int kind, DashBoardActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        // The argument must be an AppUpdateInfo; anything else throws ClassCastException here.
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity,
                        activity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed start is only logged, so the dashboard carries on with the installed
                // version.
                Log.e("UpdateFlowStarter", "Update flow failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
