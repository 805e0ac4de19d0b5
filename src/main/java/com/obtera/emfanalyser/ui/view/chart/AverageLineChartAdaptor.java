/*
 * Feeds single float readings into one line chart that keeps a sliding window of the latest
 * values. addValue appends entries until there are more than visibleRange of them. After that it
 * drops the oldest entry, shifts the rest left and reuses the dropped Entry for the new value.
 * bindChart must be called before addValue, because addValue redraws the bound chart. saveState
 * and restoreState carry the window size and the entries through a Parcel.
 */
package com.obtera.emfanalyser.ui.view.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class AverageLineChartAdaptor extends LimitedChartAdaptor {

  private final LineData lineData;
  private final LineDataSet dataSet;

  private final ChartStyle styler;

  private LineChart chart;

  public AverageLineChartAdaptor(ChartStyle styler) {
    this.lineData = new LineData();
    this.dataSet = new LineDataSet(null, null);
    this.styler = styler;
    this.lineData.addDataSet(dataSet);

  }

  @Override
  public Parcelable saveState() {
    return new SavedState(super.saveState(), dataSet.getYVals());
  }

  public void addValue(float value) {
    int index = dataSet.getEntryCount();
    Entry recycleEntry = null;
    // Once the range is full, the oldest entry is removed and reused for the new value
    if (index > visibleRange) {
      // This is read before shiftEntries removes it from the set, so the same object can be added
      // back. Example with visibleRange 2: the fourth call sees index 3, drops x 0, shifts x 1 and
      // 2 to 0 and 1, and reuses the dropped entry at x 2.
      recycleEntry = dataSet.getEntryForIndex(0);
      lineData.removeXValue(0);
      shiftEntries(dataSet);
    }
    if (recycleEntry == null) {
      recycleEntry = new Entry(value, index);
    } else {
      recycleEntry.setVal(value);
      recycleEntry.setXIndex(visibleRange);
    }
    lineData.addEntry(recycleEntry, 0);
    // Each entry gets one empty x label. The removeXValue above keeps the label count in step with
    // the entry count.
    lineData.addXValue("");
    chart.notifyDataSetChanged();
    // The visible x span is reapplied on every call, after notifyDataSetChanged has taken in the
    // changed data.
    chart.setVisibleXRangeMaximum(visibleRange);
    chart.invalidate();
  }

  public void setLineColor(int color) {
    dataSet.setColor(color);
  }

  @Override
  public void restoreState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.restoreState(savedState.superState);
    dataSet.setYVals(savedState.entries);
    // Restored entries come back without labels, so one empty x label is appended for each entry.
    addLabels(lineData, savedState.entries.size());
  }

  public void bindChart(LineChart chart) {
    this.chart = chart;
    this.styler.styleChart(chart);
    this.styler.styleDataSet(dataSet);
    chart.setData(lineData);
  }

  public static class SavedState implements Parcelable {

    public static final Creator<AverageLineChartAdaptor.SavedState> CREATOR =
        new Creator<AverageLineChartAdaptor.SavedState>() {
          @Override
          public AverageLineChartAdaptor.SavedState createFromParcel(Parcel parcel) {
            return new AverageLineChartAdaptor.SavedState(parcel);
          }

          @Override
          public AverageLineChartAdaptor.SavedState[] newArray(int size) {
            return new AverageLineChartAdaptor.SavedState[size];
          }
        };

    public final Parcelable superState;
    public final List<Entry> entries;

    private SavedState(Parcel parcel) {
      // Fields are read in the order writeToParcel wrote them: the base state first, then the
      // entries.
      superState = parcel.readParcelable(LimitedChartAdaptor.SavedState.class.getClassLoader());
      entries = parcel.createTypedArrayList(Entry.CREATOR);
    }

    SavedState(Parcelable superState, List<Entry> entries) {
      this.superState = superState;
      this.entries = entries;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(superState, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      out.writeTypedList(entries);
    }
  }
}
