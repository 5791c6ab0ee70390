/*
 * Handles one of two broadcast kinds, fixed by the constructor. The no-argument form watches HDMI
 * audio plug events and records them in shared static state. The int form reacts to changed ad
 * debug settings by invalidating cached enablement and refreshing the logger.
 */
package app.ads5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.debugging.AdDebugState;
import app.diagnostics.DebugLogger;
import app.logging.AdLog;
import app.media.HdmiAudioState;

public final class AdReceiver extends BroadcastReceiver {
    // 0: ad debug logging settings changed; otherwise HDMI audio plug events
    public final int mode;

    /**
     * Mode 1 selects the HDMI branch, as would any nonzero value.
     */
    public AdReceiver() {
        this.mode = 1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(mode) {
            case 0:
                // Clearing both flags under the shared lock makes the next reader recompute
                // enablement rather than use the stale value.
                synchronized (AdDebugState.lock) {
                    AdDebugState.enabled = false;
                    AdDebugState.checked = false;
                    AdLog.log("Ad debug logging enablement is out of date.");
                }
                DebugLogger.refresh(context);
                break;
            default:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra yields -1. Only 0 (unplugged) maps to 1 and 1 (plugged) maps
                    // to 2; anything else leaves plugState unchanged.
                    int state = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (state == 0)
                        HdmiAudioState.plugState = 1;
                    else if (state == 1)
                        HdmiAudioState.plugState = 2;
                }
            break;
        }
    }

    /**
     * The argument is ignored; this form always gives mode 0.
     */
    public AdReceiver(int unused) {
        this.mode = 0;
    }
}
