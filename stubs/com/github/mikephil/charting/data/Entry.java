// Stand-in for MPAndroidChart's data point, com.github.mikephil.charting.data.Entry.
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

    public float getVal() {
        return value;
    }

    /** Sets the value. */
    public void setVal(float value) {
        this.value = value;
    }

    /** Sets the x index. */
    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    /** The x index. */
    public int getXIndex() {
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
