package com.obtera.emfanalyser.ui.view.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.g;
import com.github.mikephil.charting.data.h;

import java.util.List;

/**
 * Keeps three sliding series for x, y and z, which always share length and x positions.
 */
public class XyzLineChartAdaptor extends LimitedChartAdaptor {

  private final g lineData;
  private final h xSet;
  private final h ySet;
  private final h zSet;

  private final ChartStyle styler;

  private LineChart chart;

  public XyzLineChartAdaptor(ChartStyle styler) {
    this.lineData = new g();
    this.xSet = new h(null, null);
    this.ySet = new h(null, null);
    this.zSet = new h(null, null);
    this.styler = styler;
    this.lineData.a(xSet);
    this.lineData.a(ySet);
    this.lineData.a(zSet);

  }

  @Override
  public Parcelable saveState() {
    return new SavedState(super.saveState(), xSet.o(), ySet.o(), zSet.o());
  }

  @Override
  public void restoreState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.restoreState(savedState.superState);
    this.xSet.a(savedState.xEntries);
    this.ySet.a(savedState.yEntries);
    this.zSet.a(savedState.zEntries);
    // Labels follow the x set's count because all three series have the same length.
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

  /**
   * values needs at least three elements, in x, y, z order; the x set's size stands for all three.
   */
  public void addValues(float[] values) {
    int index = xSet.n();
    Entry recycleX = null;
    Entry recycleY = null;
    Entry recycleZ = null;
    // Once the range is full, the oldest entries are removed and reused for the new values
    if (index > visibleRange) {
      recycleX = xSet.f(0);
      recycleY = ySet.f(0);
      recycleZ = zSet.f(0);
      lineData.a(0);
      shiftEntries(xSet);
      shiftEntries(ySet);
      shiftEntries(zSet);
    }
    if (recycleX == null) {
      recycleX = new Entry(values[0], index);
    } else {
      recycleX.a(values[0]);
      // Reused entries move to the last slot, x equal to visibleRange, after the shift.
      recycleX.a(visibleRange);
    }
    if (recycleY == null) {
      recycleY = new Entry(values[1], index);
    } else {
      recycleY.a(values[1]);
      recycleY.a(visibleRange);
    }
    if (recycleZ == null) {
      recycleZ = new Entry(values[2], index);
    } else {
      recycleZ.a(values[2]);
      recycleZ.a(visibleRange);
    }
    // Data set indexes 0, 1 and 2 follow the order the sets were added in the constructor.
    lineData.a(recycleX, 0);
    lineData.a(recycleY, 1);
    lineData.a(recycleZ, 2);
    // A single label is added for the three new points, since they share one x position.
    lineData.a("");
    chart.h();
    chart.setVisibleXRangeMaximum(visibleRange);
    chart.invalidate();
  }

  /**
   * colors needs at least three elements, in x, y, z order.
   */
  public void setLineColors(int[] colors) {
    xSet.b(colors[0]);
    ySet.b(colors[1]);
    zSet.b(colors[2]);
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
      // Reads the base state and then the three lists in the order writeToParcel wrote them.
      superState = parcel.readParcelable(LimitedChartAdaptor.SavedState.class.getClassLoader());
      xEntries = parcel.createTypedArrayList(Entry.CREATOR);
      yEntries = parcel.createTypedArrayList(Entry.CREATOR);
      zEntries = parcel.createTypedArrayList(Entry.CREATOR);
    }

    SavedState(Parcelable ss, List<Entry> xEntries, List<Entry> yEntries, List<Entry> zEntries) {
      this.superState = ss;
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
