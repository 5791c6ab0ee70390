package com.google.android.gms.internal.ads;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/**
 * Recomputes the audio route whenever output devices are added or removed.
 */
public final class ll1 extends AudioDeviceCallback {
    public final mj0 a;

    public ll1(mj0 audioRouteManager) {
        this.a = audioRouteManager;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        mj0 audioRouteManager = this.a;
        audioRouteManager.b(jl1.b(audioRouteManager.B, (ce1) audioRouteManager.J, (nl1) audioRouteManager.I));
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        mj0 audioRouteManager = this.a;
        nl1 audioDeviceRoute = (nl1) audioRouteManager.I;
        int i = en0.a;
        // If a removed device matches the current route, the route is cleared before recomputing,
        // so a gone device is never kept. One match is enough.
        for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
            if (en0.d(audioDeviceInfo, audioDeviceRoute)) {
                audioRouteManager.I = null;
                break;
            }
        }
        audioRouteManager.b(jl1.b(audioRouteManager.B, (ce1) audioRouteManager.J, (nl1) audioRouteManager.I));
    }
}
