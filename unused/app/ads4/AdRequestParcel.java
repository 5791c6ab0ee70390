/*
 * Carries one ad request as an immutable value of 26 fields that can be written to a parcel. The
 * constructor stores its arguments as given, except that a null extras bundle, custom targeting
 * bundle or test device list is replaced with an empty one. equals and hashCode both cover the
 * same 25 fields, leaving out info, while writeToParcel writes all 26, each under its own field id
 * from 1 to 26.
 */
package app.ads4;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bundle.BundleCompare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import parcel.ParcelableBase;

import util.Equality;

import writer.ParcelWriter;

/**
 * Fields are final, but the bundles and lists inside are the caller's own objects and can still
 * change after construction.
 */
public final class AdRequestParcel extends ParcelableBase {
    /**
     * Rebuilds instances from a parcel; AdLoaderStub passes it when decoding load requests.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(4);
    public final int versionCode;
    public final long requestTime;
    public final Bundle extras;
    public final int mode;
    public final List keywords;
    public final boolean testRequest;
    public final int requestFlags;
    public final boolean optionFlag;
    public final String label;
    public final RequestDetailsParcel details;
    public final Location location;
    public final String pageUrl;
    public final Bundle customTargeting;
    public final Bundle customExtras;
    public final List categoryExclusions;
    public final String publisherProvidedId;
    public final String adSessionId;
    public final boolean restricted;
    public final RequestInfoParcel info;
    public final int requestAgent;
    public final String contentUrl;
    public final List testDeviceIds;
    public final int timeoutMillis;
    public final String sourceId;
    public final int extraCode;
    public final long timestamp;

    public AdRequestParcel(int versionCode, long requestTime, Bundle extras, int mode, List keywords, boolean testRequest, int requestFlags, boolean optionFlag, String label, RequestDetailsParcel details, Location location, String pageUrl, Bundle customTargeting, Bundle customExtras, List categoryExclusions, String publisherProvidedId, String adSessionId, boolean restricted, RequestInfoParcel info, int requestAgent, String contentUrl, List testDeviceIds, int timeoutMillis, String sourceId, int extraCode, long timestamp) {
        this.versionCode = versionCode;
        this.requestTime = requestTime;
        // Replaced when null so extras is never null; customExtras gets no such default and may
        // stay null.
        this.extras = extras == null ? new Bundle() : extras;
        this.mode = mode;
        this.keywords = keywords;
        this.testRequest = testRequest;
        this.requestFlags = requestFlags;
        this.optionFlag = optionFlag;
        this.label = label;
        this.details = details;
        this.location = location;
        this.pageUrl = pageUrl;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.customExtras = customExtras;
        this.categoryExclusions = categoryExclusions;
        this.publisherProvidedId = publisherProvidedId;
        this.adSessionId = adSessionId;
        this.restricted = restricted;
        this.info = info;
        this.requestAgent = requestAgent;
        this.contentUrl = contentUrl;
        // A null list becomes an empty ArrayList, so readers of testDeviceIds need no null check.
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : testDeviceIds;
        this.timeoutMillis = timeoutMillis;
        this.sourceId = sourceId;
        this.extraCode = extraCode;
        this.timestamp = timestamp;
    }

    // info is not part of equality
    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(other instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel o10 = (AdRequestParcel) other;
        // Bundles go through BundleCompare.bundlesEqual because Android's Bundle does not override
        // equals and would compare by identity; other references use Equality.areEqual.
        return this.versionCode == o10.versionCode && this.requestTime == o10.requestTime && BundleCompare.bundlesEqual(this.extras, o10.extras) && this.mode == o10.mode && Equality.areEqual(this.keywords, o10.keywords) && this.testRequest == o10.testRequest && this.requestFlags == o10.requestFlags && this.optionFlag == o10.optionFlag && Equality.areEqual(this.label, o10.label) && Equality.areEqual(this.details, o10.details) && Equality.areEqual(this.location, o10.location) && Equality.areEqual(this.pageUrl, o10.pageUrl) && BundleCompare.bundlesEqual(this.customTargeting, o10.customTargeting) && BundleCompare.bundlesEqual(this.customExtras, o10.customExtras) && Equality.areEqual(this.categoryExclusions, o10.categoryExclusions) && Equality.areEqual(this.publisherProvidedId, o10.publisherProvidedId) && Equality.areEqual(this.adSessionId, o10.adSessionId) && this.restricted == o10.restricted && this.requestAgent == o10.requestAgent && Equality.areEqual(this.contentUrl, o10.contentUrl) && Equality.areEqual(this.testDeviceIds, o10.testDeviceIds) && this.timeoutMillis == o10.timeoutMillis && Equality.areEqual(this.sourceId, o10.sourceId) && this.extraCode == o10.extraCode && this.timestamp == o10.timestamp;
    }

    @Override
    public final int hashCode() {
        // 25 slots, one per field compared in equals, with info left out; primitives are boxed
        // into the array.
        Object[] objects = new Object[25];
        objects[0] = this.versionCode;
        objects[1] = this.requestTime;
        objects[2] = this.extras;
        objects[3] = this.mode;
        objects[4] = this.keywords;
        objects[5] = this.testRequest;
        objects[6] = this.requestFlags;
        objects[7] = this.optionFlag;
        objects[8] = this.label;
        objects[9] = this.details;
        objects[10] = this.location;
        objects[11] = this.pageUrl;
        objects[12] = this.customTargeting;
        objects[13] = this.customExtras;
        objects[14] = this.categoryExclusions;
        objects[15] = this.publisherProvidedId;
        objects[16] = this.adSessionId;
        objects[17] = this.restricted;
        objects[18] = this.requestAgent;
        objects[19] = this.contentUrl;
        objects[20] = this.testDeviceIds;
        objects[21] = this.timeoutMillis;
        objects[22] = this.sourceId;
        objects[23] = this.extraCode;
        objects[24] = this.timestamp;
        // Arrays.hashCode folds the slots as 31 * hash + element hash, with null counting as 0.
        return Arrays.hashCode(objects);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginHeader must be passed to endHeader after the last field.
        int headerSize = ParcelWriter.beginHeader(out, 20293);
        // Each field is written under its id, 1 to 26 in declaration order; changing an id changes
        // the written layout.
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeLong(out, 2, this.requestTime);
        ParcelWriter.writeBundle(out, 3, this.extras);
        ParcelWriter.writeInt(out, 4, this.mode);
        ParcelWriter.writeList(out, 5, this.keywords);
        ParcelWriter.writeBoolean(out, 6, this.testRequest);
        ParcelWriter.writeInt(out, 7, this.requestFlags);
        ParcelWriter.writeBoolean(out, 8, this.optionFlag);
        ParcelWriter.writeString(out, 9, this.label);
        // Nested parcelables are written with the same flags this method received.
        ParcelWriter.writeParcelable(out, 10, this.details, flags);
        ParcelWriter.writeParcelable(out, 11, this.location, flags);
        ParcelWriter.writeString(out, 12, this.pageUrl);
        ParcelWriter.writeBundle(out, 13, this.customTargeting);
        ParcelWriter.writeBundle(out, 14, this.customExtras);
        ParcelWriter.writeList(out, 15, this.categoryExclusions);
        ParcelWriter.writeString(out, 16, this.publisherProvidedId);
        ParcelWriter.writeString(out, 17, this.adSessionId);
        ParcelWriter.writeBoolean(out, 18, this.restricted);
        // info is written even though equals ignores it, so two equal objects can produce
        // different parcels.
        ParcelWriter.writeParcelable(out, 19, this.info, flags);
        ParcelWriter.writeInt(out, 20, this.requestAgent);
        ParcelWriter.writeString(out, 21, this.contentUrl);
        ParcelWriter.writeList(out, 22, this.testDeviceIds);
        ParcelWriter.writeInt(out, 23, this.timeoutMillis);
        ParcelWriter.writeString(out, 24, this.sourceId);
        ParcelWriter.writeInt(out, 25, this.extraCode);
        ParcelWriter.writeLong(out, 26, this.timestamp);
        ParcelWriter.endHeader(out, headerSize);
    }
}
