/*
 * Wraps one int as a parcelable value, written under field id 2 between the header calls.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

import writer.ParcelWriter;

public final class IntParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new android.support.v4.media.a_2(28);
    public final int value;

    public IntParcel(int i) {
        this.value = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int headerSize = ParcelWriter.beginHeader(out, 20293);
        // The value returned by beginHeader must go to endHeader after the field.
        ParcelWriter.writeInt(out, 2, this.value);
        ParcelWriter.endHeader(out, headerSize);
    }
}
