/*
 * Collects request settings in mutable public fields with defaults, then build() turns them into
 * an AdRequestParcel. build fixes the version code at 8, the request time and mode at -1, and sets
 * the remaining slots it does not hold to null, false or 0.
 */
package app.ads4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {

    /**
     * These collections are passed to the parcel by reference in build, so changing them after
     * build also changes what the built object holds.
     */
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();

    public boolean testRequest = false;

    /**
     * -1 is the default for both requestFlags and requestAgent and is passed through unchanged by
     * build.
     */
    public int requestFlags = -1;

    public final Bundle customTargeting;
    public final Bundle customExtras;
    public final ArrayList categoryExclusions;
    public int requestAgent;
    public String contentUrl;
    public final ArrayList testDeviceIds;
    public int timeoutMillis;
    public long timestamp;

    public AdRequestBuilder() {
        customTargeting = new Bundle();
        customExtras = new Bundle();
        categoryExclusions = new ArrayList();
        requestAgent = -1;
        contentUrl = null;
        testDeviceIds = new ArrayList();
        // Default timeout of 60000, copied into the parcel's timeoutMillis.
        timeoutMillis = 60000;
        timestamp = 0L;
    }

    /**
     * Each call creates a new AdRequestParcel, but successive results share this builder's bundles
     * and lists.
     */
    public final AdRequestParcel build() {
        return new AdRequestParcel(
                8,
                -1L,
                this.extras,
                -1,
                this.keywords,
                this.testRequest,
                this.requestFlags,
                false,
                null,
                null,
                null,
                null,
                this.customTargeting,
                this.customExtras,
                this.categoryExclusions,
                null,
                null,
                false,
                null,
                this.requestAgent,
                this.contentUrl,
                this.testDeviceIds,
                this.timeoutMillis,
                null,
                0,
                this.timestamp
        );
    }
}
