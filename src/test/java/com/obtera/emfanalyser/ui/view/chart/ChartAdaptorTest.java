/*
 * Tests that the average and xyz chart adaptors keep a sliding window of entries that survives
 * saving and restoring. Six values go into adaptors with a visible range of 3. Their saved state
 * makes a real Parcel round trip and is restored into new adaptors, which are bound to fresh
 * charts. One more value is then added, and each line must hold exactly the latest four values,
 * re-indexed from 0.
 */
package com.obtera.emfanalyser.ui.view.chart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.obtera.emfanalyser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chart adaptors' sliding window and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class ChartAdaptorTest {

    /**
     * A Robolectric activity gives the context that inflating the layout needs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Each call inflates a new fragment_gauges layout, so every adaptor gets its own chart.
     */
    private LineChart chart() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_gauges, null)
                .findViewById(R.id.chart_gauge);
    }

    /**
     * Writing to a Parcel, rewinding to position 0 and reading back makes restore work on a
     * rebuilt object through the Parcelable code, not on the saved instance itself.
     */
    private static Parcelable parcelled(Parcelable state) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(ChartAdaptorTest.class.getClassLoader());
    }

    /** The line holds the latest four values, (i + 4) * scale, at x indices 0 to 3. */
    private static void assertWindow(LineDataSet line, float scale) {
        assertEquals(4, line.getEntryCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(i, line.getEntryForIndex(i).getXIndex());
            assertEquals((i + 4) * scale, line.getEntryForIndex(i).getVal(), 0f);
        }
    }

    @Test
    public void windowKeepsVisibleRangePlusOneEntriesAcrossSaveAndRestore() {
        AverageLineChartAdaptor average = new AverageLineChartAdaptor(new ChartStyle(2f));
        XyzLineChartAdaptor xyz = new XyzLineChartAdaptor(new ChartStyle(2f));
        average.setVisibleRange(3);
        xyz.setVisibleRange(3);
        average.bindChart(chart());
        xyz.bindChart(chart());
        // Feeds 1 to 6, and the xyz lines get i, 10i and 100i, so each axis line is the first
        // scaled by 1, 10 or 100.
        for (int i = 1; i <= 6; i++) {
            average.addValue(i);
            xyz.addValues(new float[]{i, 10 * i, 100 * i});
        }

        AverageLineChartAdaptor average2 = new AverageLineChartAdaptor(new ChartStyle(2f));
        XyzLineChartAdaptor xyz2 = new XyzLineChartAdaptor(new ChartStyle(2f));
        // The new adaptors never get setVisibleRange, so the window size of 3 must come back from
        // the saved state.
        average2.restoreState(parcelled(average.saveState()));
        xyz2.restoreState(parcelled(xyz.saveState()));
        LineChart averageChart = chart();
        LineChart xyzChart = chart();
        average2.bindChart(averageChart);
        xyz2.bindChart(xyzChart);
        // one more value slides the restored window by its restored range
        average2.addValue(7);
        xyz2.addValues(new float[]{7, 70, 700});

        // After seven values with a range of 3, the window keeps 3 + 1 = 4 entries: 4, 5, 6 and 7
        // at x 0 to 3. The xyz sets 0, 1 and 2 hold the same values times 1, 10 and 100.
        assertWindow(averageChart.getData().getDataSets().get(0), 1);
        assertWindow(xyzChart.getData().getDataSets().get(0), 1);
        assertWindow(xyzChart.getData().getDataSets().get(1), 10);
        assertWindow(xyzChart.getData().getDataSets().get(2), 100);
    }
}
