package com.obtera.emfanalyser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.android.internal.view.menu.MenuBuilder;
import com.github.mikephil.charting.data.h;
import com.obtera.emfanalyser.ui.activity.MainActivity;
import com.obtera.gauges.light.LightMetreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Starts the app in its host: gives the device a magnetic-field sensor, opens MainActivity, feeds
 * it the readings given as -Dreadings="x,y,z;x,y,z" and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager device = shadowOf(sensors);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        device.addSensor(magnetometer);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        String readings = System.getProperty("readings", "");
        for (String reading : readings.split(";")) {
            if (reading.trim().isEmpty()) continue;
            String[] xyz = reading.split(",");
            float[] values = new float[3];
            for (int i = 0; i < 3; i++) values[i] = Float.parseFloat(xyz[i].trim());
            device.sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(values).build());
            settle();
        }
        // The readouts are throttled to one a second.
        for (int i = 0; i < 6; i++) settle();

        System.out.println("unit readout: " + text(activity, R.id.measurement)
                + " " + text(activity, R.id.measurement_unit));
        System.out.println("x/y/z readout: " + text(activity, R.id.threeAxisX) + " | "
                + text(activity, R.id.threeAxisY) + " | " + text(activity, R.id.threeAxisZ));
        System.out.println("light gauge: "
                + ((LightMetreView) activity.findViewById(R.id.light_gauge)).getValue());
        LineChart chart = activity.findViewById(R.id.chart_gauge);
        int entries = 0;
        if (chart.getData() != null) {
            for (h line : chart.getData().getDataSets()) entries += line.n();
        }
        System.out.println("chart entries: " + entries);
        // The device's part: the window builds the options menu and prepares it before showing.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) titles.append(" [").append(menu.getItem(i).getTitle()).append(']');
        }
        System.out.println("menu:" + titles);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the sampling period pass in real time, then runs what it posted to the main thread. */
    private static void settle() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
