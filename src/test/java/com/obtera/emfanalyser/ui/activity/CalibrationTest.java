/*
 * Drives calibration through MainActivity's menu with a three-reading window. Readings go through
 * the device helper, and each step is followed by a short wait so main-thread posts run. The
 * checks cover the menu title and enabled state, the progress panel, and the light gauge and X
 * readout after a 50 mT-style reading. The last test recreates the activity mid-calibration and
 * after it, to show the window, sound and chart survive.
 */
package com.obtera.emfanalyser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.obtera.emfanalyser.Device;
import com.obtera.emfanalyser.R;
import com.obtera.gauges.light.LightMetreView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Calibrating, cancelling and removing the baseline from MainActivity's menu, and recreation. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Sample size "3" sets the calibration window to three readings. The sensor must exist before
     * setup(), which runs create, start and resume.
     */
    @Before
    public void start() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sample-size", "3").commit();
        Device.addMagnetometer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void calibrateTakesTheMeanOfTheSampleOffLaterReadings() {
        tap(R.id.action_calibration);
        assertItem(R.id.action_calibration, R.string.action_calibrating, false);
        assertEquals(View.VISIBLE, activity.progressBarContainer.getVisibility());
        // The progress bar counts the readings taken so far against the window size, and the item
        // stays disabled until the window fills.
        Device.read(10, 0, 0);
        assertEquals(1, activity.progressBar.getProgress());
        assertEquals(3, activity.progressBar.getMax());
        Device.read(20, 0, 0);
        assertEquals(2, activity.progressBar.getProgress());
        assertItem(R.id.action_calibration, R.string.action_calibrating, false);
        // The third reading fills the window: (10 + 20 + 60) / 3 = 30, so a later reading of 50
        // shows as 20.
        Device.read(60, 0, 0);
        assertItem(R.id.action_calibration, R.string.action_decalibrate, true);
        assertEquals(View.GONE, activity.progressBarContainer.getVisibility());

        // The baseline is (30, 0, 0).
        assertShows(50, 0, 0, 20, "X 20.0");
    }

    @Test
    public void cancelStopsCollectingAndCalibrationCanStartAgain() {
        tap(R.id.action_calibration);
        Device.read(10, 0, 0);
        // The wait lets the cancel's main-thread work finish before the menu is read.
        activity.cancelCalibrationButton.performClick();
        Device.pass(50);
        assertItem(R.id.action_calibration, R.string.action_calibrate, true);
        assertEquals(View.GONE, activity.progressBarContainer.getVisibility());
        assertShows(50, 0, 0, 50, "X 50.0");

        // A new calibration starts from nothing: the reading before the cancel is not in it.
        tap(R.id.action_calibration);
        assertItem(R.id.action_calibration, R.string.action_calibrating, false);
        // Mean of three 40s is 40, so 50 shows as 10.
        for (int i = 0; i < 3; i++) Device.read(40, 0, 0);
        assertItem(R.id.action_calibration, R.string.action_decalibrate, true);
        assertShows(50, 0, 0, 10, "X 10.0");
    }

    @Test
    public void removeCalibrationShowsRawReadingsAgain() {
        // Sets a baseline of 30; tapping the same item again, now titled decalibrate, removes it.
        calibrate();
        tap(R.id.action_calibration);
        assertItem(R.id.action_calibration, R.string.action_calibrate, true);
        assertShows(50, 0, 0, 50, "X 50.0");
    }

    @Test
    public void recreationKeepsCalibrationSoundAndChart() {
        // One reading of three is in the window when the activity is recreated.
        tap(R.id.action_calibration);
        Device.read(30, 0, 0);
        tap(R.id.action_volume);
        String chart = chart();

        controller.recreate();
        activity = controller.get();
        // Gives the restored activity's streams time to post before the checks.
        Device.pass(50);
        assertItem(R.id.action_calibration, R.string.action_calibrating, false);
        assertEquals(View.VISIBLE, activity.progressBarContainer.getVisibility());
        assertItem(R.id.action_volume, R.string.action_volume_on, true);
        assertEquals(chart, chart());

        // Collecting goes on where it was and ends with the baseline taken off.
        Device.read(30, 0, 0);
        Device.read(30, 0, 0);
        assertItem(R.id.action_calibration, R.string.action_decalibrate, true);
        controller.recreate();
        activity = controller.get();
        assertItem(R.id.action_calibration, R.string.action_decalibrate, true);
        assertShows(50, 0, 0, 20, "X 20.0");
    }

    private void calibrate() {
        tap(R.id.action_calibration);
        for (int i = 0; i < 3; i++) Device.read(30, 0, 0);
        assertItem(R.id.action_calibration, R.string.action_decalibrate, true);
    }

    /**
     * The menu is rebuilt for each tap, so the item reflects the current state; the wait lets the
     * selection's posts run.
     */
    private void tap(int id) {
        activity.onOptionsItemSelected(Device.menu(activity).findItem(id));
        Device.pass(50);
    }

    /**
     * Reads a freshly built and prepared menu, so the title and enabled state are the ones the
     * screen would show now.
     */
    private void assertItem(int id, int title, boolean enabled) {
        MenuItem item = Device.menu(activity).findItem(id);
        assertEquals(activity.getString(title), item.getTitle().toString());
        assertEquals(enabled, item.isEnabled());
    }

    /** Sends a reading and checks the light gauge and the X readout it leads to. */
    private void assertShows(float x, float y, float z, int light, String xText) {
        // The 1200 ms wait outlasts the one-a-second readout throttle, so the gauge and text show
        // this reading.
        Device.read(x, y, z);
        Device.pass(1200);
        assertEquals(light, ((LightMetreView) activity.findViewById(R.id.light_gauge)).getValue());
        assertEquals(xText, ((TextView) activity.findViewById(R.id.threeAxisX)).getText().toString());
    }

    /** The chart's lines as text: each entry's value and x index. */
    private String chart() {
        // Each entry is written as "value@x ", and each line ends with '|'. With at most three
        // lines and no entries, the text is at most "|||", so a length above 3 means at least one
        // entry was recorded and the comparison is not between empty charts.
        StringBuilder text = new StringBuilder();
        for (LineDataSet line : ((LineChart) activity.findViewById(R.id.chart_gauge)).getData().getDataSets()) {
            for (int i = 0; i < line.getEntryCount(); i++) {
                text.append(line.getEntryForIndex(i).getVal()).append('@').append(line.getEntryForIndex(i).getXIndex()).append(' ');
            }
            text.append('|');
        }
        assertTrue(text.length() > 3);
        return text.toString();
    }
}
