/*
 * Runs the app once under Robolectric as a launcher rather than a check. It adds the sensor,
 * starts the activity, sends each reading given in the system property, waits out the readout
 * throttle, then prints the readouts, the light gauge value, the chart's entry count and the
 * visible menu titles. Nothing is asserted; the output is the result.
 */
package com.obtera.emfanalyser;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.obtera.emfanalyser.ui.activity.MainActivity;
import com.obtera.gauges.light.LightMetreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: gives the device a magnetic-field sensor, opens MainActivity, feeds
 * it the readings given as -Dreadings="x,y,z;x,y,z" and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Device.addMagnetometer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no property, the default "" splits to one empty string, which the check below
        // skips. Blank parts from ";;" or a trailing ";" are skipped too. For example,
        // "3,4,12;10,20,33" gives two readings.
        for (String reading : System.getProperty("readings", "").split(";")) {
            if (reading.trim().isEmpty()) continue;
            // A part with fewer than three comma-separated numbers throws on xyz[1] or xyz[2], and
            // text that is not a number fails Float.parseFloat; either ends the run.
            String[] xyz = reading.split(",");
            Device.read(Float.parseFloat(xyz[0].trim()), Float.parseFloat(xyz[1].trim()),
                    Float.parseFloat(xyz[2].trim()));
        }
        // The readouts are throttled to one a second.
        Device.pass(1200);

        System.out.println("unit readout: " + text(activity, R.id.measurement)
                + " " + text(activity, R.id.measurement_unit));
        System.out.println("x/y/z readout: " + text(activity, R.id.threeAxisX) + " | "
                + text(activity, R.id.threeAxisY) + " | " + text(activity, R.id.threeAxisZ));
        System.out.println("light gauge: "
                + ((LightMetreView) activity.findViewById(R.id.light_gauge)).getValue());
        LineChart chart = activity.findViewById(R.id.chart_gauge);
        int entries = 0;
        // The chart has no data until something is added, so getData() is checked for null before
        // counting.
        if (chart.getData() != null) {
            // Sums across all lines: three lines of two entries each print 6.
            for (LineDataSet line : chart.getData().getDataSets()) entries += line.getEntryCount();
        }
        System.out.println("chart entries: " + entries);
        System.out.println("menu: " + Device.menuTitles(activity));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
