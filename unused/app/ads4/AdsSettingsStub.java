/*
 * Receives incoming binder transactions for the mobile-ads settings interface and dispatches codes
 * 1 to 18 to AdsSettingsInterface methods. The constructor registers the descriptor; X3 reads each
 * code's arguments from the request parcel in a fixed order, then calls the method. Setters and
 * actions break out of the switch to a shared tail that writes an empty no-exception reply, while
 * getters write their own reply and return at once. Incoming listener binders are turned into
 * local objects when queryLocalInterface finds one and into proxies otherwise, and an unknown code
 * returns false with nothing written.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.uc_2;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.zn;

import java.util.List;

import wrapper.ObjectHandle;
import wrapper.ObjectHandleStub;

public abstract class AdsSettingsStub extends tc_2 implements AdsSettingsInterface {
    public AdsSettingsStub() {
        // Descriptor string handed to tc_2; the sending side must use the same text.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // com.google.android.gms.internal.ads.tc_2
    public final boolean X3(int i, Parcel parcel, Parcel parcel2) {
        // Declared before the switch and used only by code 12's callback.
        IInterface callback;
        switch (i) {
            case 1:
                initialize();
                break;
            case 2:
                float readFloat = parcel.readFloat();
                uc_2.b(parcel);
                setAppVolume(readFloat);
                break;
            case 3:
                String readString = parcel.readString();
                uc_2.b(parcel);
                setUserId(readString);
                break;
            case 4:
                // A boolean arrives as an int; any nonzero value counts as true.
                boolean muted = parcel.readInt() != 0;
                uc_2.b(parcel);
                setAppMuted(muted);
                break;
            case 5:
                // Code 5 reads the context handle first and then the string.
                ObjectHandle contextWrapper = ObjectHandleStub.asInterface(parcel.readStrongBinder());
                String contextName = parcel.readString();
                uc_2.b(parcel);
                initializeWithContext(contextWrapper, contextName);
                break;
            case 6:
                // Code 6 reads in the opposite order to code 5, string first and then the handle,
                // even though the method takes the handle first.
                String appContextId = parcel.readString();
                ObjectHandle appContextWrapper = ObjectHandleStub.asInterface(parcel.readStrongBinder());
                uc_2.b(parcel);
                setAppContextWithId(appContextWrapper, appContextId);
                break;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(appVolume);
                // Getters return here so the shared tail does not write a second no-exception
                // header after their value.
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = uc_2.a;
                parcel2.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String appId = parcel.readString();
                uc_2.b(parcel);
                setAppId(appId);
                break;
            case 11:
                zn inspectorListener = xn.Y3(parcel.readStrongBinder());
                uc_2.b(parcel);
                setAdInspectorListener(inspectorListener);
                break;
            case 12:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder gives a null callback, which is passed on as is.
                if (readStrongBinder == null) {
                    callback = null;
                } else {
                    // queryLocalInterface returns the object itself when caller and receiver share
                    // a process; otherwise a new fm is built around the binder.
                    IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (localInterface instanceof hm) {
                        callback = (hm) localInterface;
                    } else {
                        callback = new fm(readStrongBinder);
                    }
                }
                uc_2.b(parcel);
                setInitializationCallback((hm) callback);
                break;
            case 13:
                List initializationStatuses = getInitializationStatuses();
                parcel2.writeNoException();
                // writeTypedList writes the list length and then each element's own parcel form.
                parcel2.writeTypedList(initializationStatuses);
                return true;
            case 14:
                // Decoded through RequestConfigurationParcel.CREATOR before the setter runs.
                RequestConfigurationParcel configuration = (RequestConfigurationParcel) uc_2.a(parcel, RequestConfigurationParcel.CREATOR);
                uc_2.b(parcel);
                setRequestConfiguration(configuration);
                break;
            case 15:
                openAdInspector();
                break;
            case 16:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                AdInspectorClosedListener closedListener = null;
                // Same lookup as code 12: a null binder leaves the listener null, a local
                // interface is used directly, and any other binder is wrapped in
                // AdInspectorClosedListenerProxy.
                if (readStrongBinder2 != null) {
                    IInterface localInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localInterface2 instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) localInterface2;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(readStrongBinder2);
                    }
                }
                uc_2.b(parcel);
                setAdInspectorClosedListener(closedListener);
                break;
            case 17:
                boolean mutedForAd = parcel.readInt() != 0;
                uc_2.b(parcel);
                setAppMutedForAd(mutedForAd);
                break;
            case 18:
                String pluginName = parcel.readString();
                uc_2.b(parcel);
                setPluginName(pluginName);
                break;
            // Unknown codes return false before the shared tail, so no reply is written.
            default:
                return false;
        }
        // Shared tail for every code that breaks out of the switch, which sends an empty
        // no-exception reply.
        parcel2.writeNoException();
        return true;
    }
}
