/*
 * Declares ad-loader calls as a binder interface: adapter class name and version queries, a
 * readiness check, and loading a request either plainly or with an extra int argument.
 */
package app.ads4;

import android.os.IInterface;

public interface AdLoaderInterface extends IInterface {
    String getAdapterClassName();

    String getAdapterVersion();

    boolean isReady();

    void loadAd(AdRequestParcel adRequestParcel);

    void loadAdWithRetry(AdRequestParcel adRequestParcel, int i);
}
