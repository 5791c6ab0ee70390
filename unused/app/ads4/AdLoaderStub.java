/*
 * Receives incoming binder transactions for the ad-loader interface and turns each numbered code
 * into a call on AdLoaderInterface. The constructor registers the descriptor string, and X3 reads
 * the arguments for the code from the request parcel, calls the matching abstract method, then
 * writes a no-exception header and any return value to the reply. Subclasses supply the five
 * methods; codes 1 to 5 are handled and any other code is reported as not handled.
 */
package app.ads4;

import android.os.Parcel;

import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.uc_2;

public abstract class AdLoaderStub extends tc_2 implements AdLoaderInterface {
    public AdLoaderStub() {
        // Descriptor string passed up to tc_2; both sides of the binder call must use the same
        // text.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // com.google.android.gms.internal.ads.tc_2
    public final boolean X3(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                // Code 1 rebuilds the request through AdRequestParcel.CREATOR before loadAd runs.
                AdRequestParcel request = (AdRequestParcel) uc_2.a(parcel, AdRequestParcel.CREATOR);
                uc_2.b(parcel);
                loadAd(request);
                // The no-exception header must be written before any result data, which the code 2
                // to 4 branches show by writing it ahead of their value.
                parcel2.writeNoException();
                return true;
            case 2:
                String adapterVersion = getAdapterVersion();
                parcel2.writeNoException();
                parcel2.writeString(adapterVersion);
                return true;
            case 3:
                boolean isReady = isReady();
                parcel2.writeNoException();
                ClassLoader classLoader = uc_2.a;
                // A boolean travels as an int: 1 for true, 0 for false.
                parcel2.writeInt(isReady ? 1 : 0);
                return true;
            case 4:
                String adapterClassName = getAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(adapterClassName);
                return true;
            case 5:
                AdRequestParcel retryRequest = (AdRequestParcel) uc_2.a(parcel, AdRequestParcel.CREATOR);
                // Code 5 reads the int after the request, so the sender must write them in that
                // order.
                int readInt = parcel.readInt();
                uc_2.b(parcel);
                loadAdWithRetry(retryRequest, readInt);
                parcel2.writeNoException();
                return true;
            // Returning false leaves the reply untouched and marks the code as unknown.
            default:
                return false;
        }
    }
}
