/*
 * Holds request settings in mutable collections: sets for test device ids, content URLs and
 * keywords, a map for custom targeting, two bundles and a list of category exclusions.
 * requestFlags starts at -1, the timeout is fixed at 60000, and hasChanged starts false, so
 * callers must set it themselves.
 */
package app.ads4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestConfig {
    public final HashSet testDeviceIds = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap customTargeting = new HashMap();
    public final HashSet contentUrls = new HashSet();
    public final Bundle requestExtras = new Bundle();
    public final HashSet keywords = new HashSet();
    public final ArrayList categoryExclusions = new ArrayList();
    public int requestFlags = -1;
    public final int timeoutMillis = 60000;
    public boolean hasChanged;
}
