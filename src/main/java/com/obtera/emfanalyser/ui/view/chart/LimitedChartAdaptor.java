/*
 * Base for the chart adaptors. It holds how many x positions a chart shows and saves that number
 * in its own Parcelable state. It also offers two helpers that subclasses use to keep labels and
 * entries in step as old values scroll out.
 */
package com.obtera.emfanalyser.ui.view.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public abstract class LimitedChartAdaptor {

  /**
   * The default window is 2. Subclasses compare their entry count with it to decide when to drop
   * the oldest entry.
   */
  int visibleRange = 2;

  public Parcelable saveState() {
    return new SavedState(visibleRange);
  }

  public void restoreState(Parcelable state) {
    visibleRange = ((SavedState) state).visibleRange;
  }

  public void setVisibleRange(int visibleRange) {
    this.visibleRange = visibleRange;
  }

  static class SavedState implements Parcelable {

    public static final Creator<SavedState> CREATOR =
        new Creator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };

    final int visibleRange;

    SavedState(int visibleRange) {
      this.visibleRange = visibleRange;
    }

    private SavedState(Parcel parcel) {
      visibleRange = parcel.readInt();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(visibleRange);
    }
  }

  static void addLabels(LineData lineData, int count) {
    // Appends count empty labels. A count of zero or less adds none.
    for (int i = 1; i <= count; i++) {
      lineData.addXValue("");
    }
  }

  static void shiftEntries(LineDataSet dataSet) {
    // Removes the first entry, then lowers every remaining x index by one so the indices start at
    // 0 again: 1, 2 become 0, 1.
    dataSet.removeEntry(0);

    for (Entry entry : dataSet.getYVals()) {
      entry.setXIndex(entry.getXIndex() - 1);
    }
  }
}
