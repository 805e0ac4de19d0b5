package com.obtera.emfanalyser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Menu;

import com.android.internal.view.menu.MenuBuilder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The device's part in the launcher and the tests: its magnetic-field sensor, the Play Store, the
 * options menu the window builds, and time passing.
 */
public final class Device {

    /**
     * Set by addMagnetometer. read sends events for this sensor, so addMagnetometer must run
     * first.
     */
    private static Sensor magnetometer;

    private Device() {
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Gives the device a magnetic-field sensor; call before the activity starts. */
    public static void addMagnetometer() {
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors()).addSensor(magnetometer);
    }

    /** Sends one reading to the sensor's listeners, then lets a sampling period pass. */
    public static void read(float x, float y, float z) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
        // 200 ms, one sampling period, so each reading lands in a period of its own.
        pass(200);
    }

    /** Installs the Play Store. */
    public static void installPlayStore() {
        PackageInfo store = new PackageInfo();
        // The Google Play Store's package name.
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    /** The options menu as the window builds and prepares it before showing it. */
    public static Menu menu(Activity activity) {
        // Both callbacks run so that titles, visibility and enabled states set in
        // onPrepareOptionsMenu are included.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /** The titles of the menu's visible items, each in brackets. */
    public static String menuTitles(Activity activity) {
        Menu menu = menu(activity);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are skipped, so the string matches what is shown, e.g. "[Sound
            // off][Calibrate][Settings]".
            if (menu.getItem(i).isVisible()) titles.append('[').append(menu.getItem(i).getTitle()).append(']');
        }
        return titles.toString();
    }

    /** Lets real time pass for the sampling streams, running what they post to the main thread. */
    public static void pass(long millis) {
        // Real time passes because the streams keep their own clocks. The main looper is drained
        // every 10 ms so the work they post runs.
        long end = System.currentTimeMillis() + millis;
        // do-while, so the looper is idled at least once even for pass(0).
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }
}
