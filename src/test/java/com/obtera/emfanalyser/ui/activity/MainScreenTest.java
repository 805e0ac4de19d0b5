/*
 * Exercises the main screen end to end with a shadowed magnetometer and default preferences. It
 * covers the start state, how readings reach the readouts, the light gauge and the chart,
 * replacing the feed, switching detailed readings across a stop and restart, the notice when no
 * sensor exists, and beeping only while sound is on. Preferences are written before start() so the
 * activity reads them when created.
 */
package com.obtera.emfanalyser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.obtera.emfanalyser.Device;
import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.domain.sampling.ReadingsTask;
import com.obtera.emfanalyser.ui.fragment.GaugeFragment;
import com.obtera.gauges.light.LightMetreView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToneGenerator;

/** The main screen's jobs: start, live readings, detailed readings, missing sensor and sound. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The default preferences the app reads its settings from; writes before start() apply at
     * creation.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() runs create, start, resume and visible, so views and the menu are ready on return.
     */
    private static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<LineDataSet> lines(MainActivity activity) {
        return ((LineChart) activity.findViewById(R.id.chart_gauge)).getData().getDataSets();
    }

    private static MenuItem volumeItem(MainActivity activity) {
        return Device.menu(activity).findItem(R.id.action_volume);
    }

    @Test
    public void startsWithGaugesAndMenu() {
        Device.addMagnetometer();
        MainActivity activity = start().get();

        assertTrue(activity.findViewById(R.id.light_gauge).isShown());
        // Nothing has been read yet, so the readout shows zero.
        assertEquals("0.0", text(activity, R.id.measurement));
        assertTrue(activity.findViewById(R.id.chart_gauge).isShown());
        assertEquals(View.GONE, activity.missingSensorNotice.getVisibility());
        // Only visible items are listed, so hidden menu entries do not appear.
        assertEquals("[Sound off][Calibrate][Settings]", Device.menuTitles(activity));
    }

    @Test
    public void readingsReachGaugesAndChart() {
        // A gauge maximum of 20 caps the unit readout; the second reading exceeds it.
        prefs().edit().putString("gauge-max", "20").commit();
        Device.addMagnetometer();
        MainActivity activity = start().get();

        // sqrt(9 + 16 + 144) = 13, under the maximum, so both the readout and the gauge show 13.
        Device.read(3, 4, 12);
        Device.pass(1200);
        assertEquals("13.0", text(activity, R.id.measurement));
        assertEquals(13, ((LightMetreView) activity.findViewById(R.id.light_gauge)).getValue());

        // |(10, 20, 33)| = 39.86: the light gauge truncates it, the unit readout caps it at 20.
        Device.read(10, 20, 33);
        Device.pass(1200);
        assertEquals(39, ((LightMetreView) activity.findViewById(R.id.light_gauge)).getValue());
        assertEquals("20.0", text(activity, R.id.measurement));
        // The first line holds the X component of each reading: 3, then 10.
        LineDataSet x = lines(activity).get(0);
        assertEquals(2, x.getEntryCount());
        assertEquals(3f, x.getEntryForIndex(0).getVal(), 0f);
        assertEquals(10f, x.getEntryForIndex(1).getVal(), 0f);
    }

    @Test
    public void aNewWindowReplacesTheFeedOfTheOldOne() {
        Device.addMagnetometer();
        MainActivity activity = start().get();
        GaugeFragment gauges = (GaugeFragment) activity.getFragmentManager().findFragmentById(R.id.gauges);

        ((ReadingsTask) gauges.getPresenter()).run();
        Device.read(3, 4, 12);
        assertEquals(1, lines(activity).get(0).getEntryCount());
    }

    @Test
    public void detailedReadingsChooseReadoutAndLines() {
        // With detailed readings off, only the magnitude is charted: |(3, 4, 0)| = 5 on a single
        // line, and the x/y/z readout is hidden.
        prefs().edit().putBoolean("detailed-readings", false).commit();
        Device.addMagnetometer();
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();

        Device.read(3, 4, 0);
        Device.pass(100);
        assertEquals(View.GONE, activity.findViewById(R.id.xyz_value).getVisibility());
        assertEquals(1, lines(activity).size());
        assertEquals(5f, lines(activity).get(0).getEntryForIndex(0).getVal(), 0f);

        // Turned on while the screen is away (as in the settings), it applies on return.
        controller.pause().stop();
        prefs().edit().putBoolean("detailed-readings", true).commit();
        controller.restart().start().resume();
        Device.read(3, 4, 0);
        Device.pass(1200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xyz_value).getVisibility());
        assertEquals("X 3.0", text(activity, R.id.threeAxisX));
        // Detailed readings give three lines, X, Y and Z; the second holds the Y component, 4.
        assertEquals(3, lines(activity).size());
        assertEquals(4f, lines(activity).get(1).getEntryForIndex(0).getVal(), 0f);
    }

    @Test
    public void missingSensorShowsNotice() {
        // No magnetometer is added in this test, so the activity starts without the sensor.
        MainActivity activity = start().get();

        assertEquals(View.VISIBLE, activity.missingSensorNotice.getVisibility());
    }

    @Test
    public void soundBeepsOnlyWhileOn() {
        Device.addMagnetometer();
        MainActivity activity = start().get();

        // Turning sound on changes the title and icon and stores the setting.
        activity.onOptionsItemSelected(volumeItem(activity));
        MenuItem volume = volumeItem(activity);
        assertEquals("Sound on", volume.getTitle().toString());
        assertEquals(R.mipmap.ic_volume_up_white_24dp, shadowOf(volume.getIcon()).getCreatedFromResId());
        assertTrue(prefs().getBoolean("sound-on", false));
        // The first beep waits for the longest delay (1500 ms); at the gauge maximum they follow fast.
        for (int i = 0; i < 10; i++) Device.read(120, 160, 0);
        assertTrue(ShadowToneGenerator.getPlayedTones().size() >= 2);

        activity.onOptionsItemSelected(volumeItem(activity));
        assertEquals("Sound off", volumeItem(activity).getTitle().toString());
        assertFalse(prefs().getBoolean("sound-on", true));
        // Recorded tones are cleared so only beeps after sound is turned off are counted.
        ShadowToneGenerator.reset();
        for (int i = 0; i < 5; i++) Device.read(120, 160, 0);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }
}
