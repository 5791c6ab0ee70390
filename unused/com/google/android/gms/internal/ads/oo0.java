/*
 * Parcelable entry pairing a string key with a byte array and two int indicators. The parcel
 * constructor reads the fields in the same order writeToParcel writes them, and the two must keep
 * that order. toString renders the bytes by E: 1 decodes them as text with zw0.c, 23 reads an int
 * via e_2.O and reinterprets its bits as a float, 67 prints that int, and any other value prints
 * hex. equals and hashCode compare the array by content.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import c9.e_2;

import app.binding.f_2;

import java.util.Arrays;

public final class oo0 implements ml {
    public static final Parcelable.Creator<oo0> CREATOR = new rq(12);
    public final String B;
    public final int D;
    public final int E;
    public final byte[] C;

    @Override // com.google.android.gms.internal.ads.ml
    public final void f(f_2 target) {
    }

    public oo0(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.B = key;
        this.C = value;
        this.D = localeIndicator;
        this.E = typeIndicator;
    }

    public oo0(Parcel parcel) {
        String string = parcel.readString();
        int i = en0.a;
        this.B = string;
        this.C = parcel.createByteArray();
        this.D = parcel.readInt();
        this.E = parcel.readInt();
    }

    @Override
    public final String toString() {
        byte[] value = this.C;
        int typeIndicator = this.E;
        String text;
        if (typeIndicator != 1) {
            if (typeIndicator != 23) {
                if (typeIndicator != 67) {
                    // Other types are shown as lower-case hex
                    int length = value.length;
                    StringBuilder builder = new StringBuilder(length + length);
                    for (int index = 0; index < value.length; index++) {
                        // The mask is needed because bytes are signed: for 0xAB, value >> 4 is -6,
                        // and -6 & 0xf is 10, giving "a". The low nibble 11 gives "b", so the byte
                        // prints as "ab".
                        builder.append(Character.forDigit(value[index] >> 4 & 0xf, 16));
                        builder.append(Character.forDigit(value[index] & 0xf, 16));
                    }
                    text = builder.toString();
                } else {
                    text = String.valueOf(e_2.O(value));
                }
            } else {
                text = String.valueOf(Float.intBitsToFloat(e_2.O(value)));
            }
        } else {
            int i = en0.a;
            text = new String(value, zw0.c);
        }
        return "mdta: key=" + this.B + ", value=" + text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || oo0.class != obj.getClass()) {
            return false;
        }
        oo0 mdtaEntry = (oo0) obj;
        return this.B.equals(mdtaEntry.B) && Arrays.equals(this.C, mdtaEntry.C) && this.D == mdtaEntry.D && this.E == mdtaEntry.E;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 from a seed of 527, which is 17 times 31, so equal
        // entries, whose arrays match by content, hash equally.
        return ((((Arrays.hashCode(this.C) + ((this.B.hashCode() + 527) * 31)) * 31) + this.D) * 31) + this.E;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.B);
        parcel.writeByteArray(this.C);
        parcel.writeInt(this.D);
        parcel.writeInt(this.E);
    }
}
