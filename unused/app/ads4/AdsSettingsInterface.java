/*
 * Declares the mobile-ads settings calls as a binder interface: app volume and mute state, app,
 * user and plugin identifiers, initialization with a context handle and an initialization
 * callback, the ad inspector and its listeners, and request configuration. AdsSettingsStub maps
 * incoming transaction codes onto these methods.
 */
package app.ads4;

import android.os.IInterface;

import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.zn;

import java.util.List;

import wrapper.ObjectHandle;

public interface AdsSettingsInterface extends IInterface {
    float getAppVolume();

    List getInitializationStatuses();

    String getVersionString();

    void initialize();

    /**
     * On the wire the handle comes before the string here, while setAppContextWithId receives the
     * string first.
     */
    void initializeWithContext(ObjectHandle wrapper, String str);

    boolean isAppMuted();

    void openAdInspector();

    void setAdInspectorClosedListener(AdInspectorClosedListener listener);

    void setAdInspectorListener(zn listener);

    void setAppContextWithId(ObjectHandle wrapper, String str);

    void setAppId(String str);

    void setAppMuted(boolean muted);

    void setAppMutedForAd(boolean muted);

    void setAppVolume(float f);

    void setInitializationCallback(hm callback);

    void setPluginName(String str);

    void setRequestConfiguration(RequestConfigurationParcel configuration);

    void setUserId(String str);
}
