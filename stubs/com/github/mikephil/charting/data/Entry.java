// Stand-in for the obfuscated chart library's data point (MPAndroidChart, package data).
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One point of a line: a value at an x index. */
public class Entry implements Parcelable {

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel parcel) {
            return new Entry(parcel.readFloat(), parcel.readInt());
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    private float value;
    private int xIndex;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public float getValue() {
        return value;
    }

    /** Sets the value. */
    public void a(float value) {
        this.value = value;
    }

    /** Sets the x index. */
    public void a(int xIndex) {
        this.xIndex = xIndex;
    }

    /** The x index. */
    public int e() {
        return xIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(value);
        out.writeInt(xIndex);
    }
}
