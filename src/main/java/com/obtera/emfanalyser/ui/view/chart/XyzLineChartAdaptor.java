/*
 * Plots three float readings per sample as three lines that share one list of x labels, using the
 * same sliding window as the single-line adaptor. addValues puts values[0], values[1] and
 * values[2] into the x, y and z sets. These sets are data set indices 0, 1 and 2 in lineData, so
 * all three grow and shrink together. bindChart must be called before addValues, because addValues
 * redraws the chart. The window size and all three entry lists are saved and restored through a
 * Parcel.
 */
package com.obtera.emfanalyser.ui.view.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class XyzLineChartAdaptor extends LimitedChartAdaptor {

  private final LineData lineData;
  private final LineDataSet xSet;
  private final LineDataSet ySet;
  private final LineDataSet zSet;

  private final ChartStyle styler;

  private LineChart chart;

  public XyzLineChartAdaptor(ChartStyle styler) {
    this.lineData = new LineData();
    this.xSet = new LineDataSet(null, null);
    this.ySet = new LineDataSet(null, null);
    this.zSet = new LineDataSet(null, null);
    this.styler = styler;
    this.lineData.addDataSet(xSet);
    this.lineData.addDataSet(ySet);
    this.lineData.addDataSet(zSet);

  }

  @Override
  public Parcelable saveState() {
    return new SavedState(super.saveState(), xSet.getYVals(), ySet.getYVals(), zSet.getYVals());
  }

  @Override
  public void restoreState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.restoreState(savedState.superState);
    this.xSet.setYVals(savedState.xEntries);
    this.ySet.setYVals(savedState.yEntries);
    this.zSet.setYVals(savedState.zEntries);
    // Labels are counted from the x entries only, because the three sets share one label list.
    addLabels(lineData, savedState.xEntries.size());
  }

  public void bindChart(LineChart chart) {
    this.chart = chart;
    this.styler.styleChart(chart);
    this.styler.styleDataSet(xSet);
    this.styler.styleDataSet(ySet);
    this.styler.styleDataSet(zSet);
    chart.setData(lineData);
  }

  public void addValues(float[] values) {
    // Only the x set's count is checked. The y and z sets are taken to hold the same number of
    // entries, since each call adds to and removes from all three.
    int index = xSet.getEntryCount();
    Entry recycleX = null;
    Entry recycleY = null;
    Entry recycleZ = null;
    // Once the range is full, the oldest entries are removed and reused for the new values
    if (index > visibleRange) {
      // These are taken before shiftEntries removes them, so the same Entry objects are reused.
      // With visibleRange 2, the fourth call sees index 3, and each reused entry lands at x 2
      // after the others shift to 0 and 1.
      recycleX = xSet.getEntryForIndex(0);
      recycleY = ySet.getEntryForIndex(0);
      recycleZ = zSet.getEntryForIndex(0);
      // One label list serves all three sets, so one label is removed here and one is added below.
      lineData.removeXValue(0);
      shiftEntries(xSet);
      shiftEntries(ySet);
      shiftEntries(zSet);
    }
    if (recycleX == null) {
      recycleX = new Entry(values[0], index);
    } else {
      recycleX.setVal(values[0]);
      recycleX.setXIndex(visibleRange);
    }
    if (recycleY == null) {
      recycleY = new Entry(values[1], index);
    } else {
      recycleY.setVal(values[1]);
      recycleY.setXIndex(visibleRange);
    }
    if (recycleZ == null) {
      recycleZ = new Entry(values[2], index);
    } else {
      recycleZ.setVal(values[2]);
      recycleZ.setXIndex(visibleRange);
    }
    // The second argument is the data set index, which matches the order the sets were added in
    // the constructor.
    lineData.addEntry(recycleX, 0);
    lineData.addEntry(recycleY, 1);
    lineData.addEntry(recycleZ, 2);
    lineData.addXValue("");
    chart.notifyDataSetChanged();
    chart.setVisibleXRangeMaximum(visibleRange);
    chart.invalidate();
  }

  /**
   * colors needs at least three elements, applied to the x, y and z lines in that order.
   */
  public void setLineColors(int[] colors) {
    xSet.setColor(colors[0]);
    ySet.setColor(colors[1]);
    zSet.setColor(colors[2]);
  }

  private static class SavedState implements Parcelable {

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

    private final Parcelable superState;

    private final List<Entry> xEntries;
    private final List<Entry> yEntries;
    private final List<Entry> zEntries;

    private SavedState(Parcel parcel) {
      // Fields are read in the order writeToParcel wrote them: the base state, then the x, y and z
      // entries.
      superState = parcel.readParcelable(LimitedChartAdaptor.SavedState.class.getClassLoader());
      xEntries = parcel.createTypedArrayList(Entry.CREATOR);
      yEntries = parcel.createTypedArrayList(Entry.CREATOR);
      zEntries = parcel.createTypedArrayList(Entry.CREATOR);
    }

    SavedState(Parcelable superState, List<Entry> xEntries, List<Entry> yEntries, List<Entry> zEntries) {
      this.superState = superState;
      this.xEntries = xEntries;
      this.yEntries = yEntries;
      this.zEntries = zEntries;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(superState, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      out.writeTypedList(xEntries);
      out.writeTypedList(yEntries);
      out.writeTypedList(zEntries);
    }
  }
}
