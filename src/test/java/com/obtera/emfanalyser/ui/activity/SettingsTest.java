/*
 * Tests the settings screen and what it changes elsewhere. One test opens PrefsActivity from the
 * main menu, checks the summaries of the gauge max and sample size entries and their clamping of
 * bad input, then takes up navigation back. Another writes new values through the settings screen,
 * then starts a new MainActivity to check the gauge range, the clamped readout and the calibration
 * progress. Two tests cover the rate entry: it opens the store page, and it appears only when both
 * the store and the magnetometer are present.
 */
package com.obtera.emfanalyser.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.obtera.emfanalyser.Device;
import com.obtera.emfanalyser.R;
import com.obtera.gauges.light.LightMetreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 10, 11 and 13: the settings screen, its effect on the main screen and its rate entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsItemOpensPrefsThatClampEntriesAndGoBackUp() {
        Device.addMagnetometer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu item comes from Device.menu and goes straight to onOptionsItemSelected, with no
        // UI click involved.
        main.onOptionsItemSelected(Device.menu(main).findItem(R.id.action_open_preferences));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PrefsActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent starts PrefsActivity just as the main screen launched it.
        PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class, started).setup().get();
        EditTextPreference max = pref(prefs, "gauge-max");
        EditTextPreference size = pref(prefs, "sample-size");
        // The defaults before any edit are a gauge max of 200 µT and a sample size of 1 reading.
        assertEquals("200 µT", max.getSummary().toString());
        assertEquals("1 readings", size.getSummary().toString());
        max.setText("75");
        assertEquals("75 µT", max.getSummary().toString());
        // An empty gauge max and the non-numeric "abc" are both stored as "1", and each summary
        // follows the stored value rather than the typed text.
        max.setText("");
        size.setText("abc");
        assertEquals("1", stored("gauge-max"));
        assertEquals("1 µT", max.getSummary().toString());
        assertEquals("1", stored("sample-size"));
        assertEquals("1 readings", size.getSummary().toString());

        // Home from the action bar must start MainActivity and finish the settings screen.
        shadowOf(prefs).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(prefs).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(prefs.isFinishing());
    }

    @Test
    public void newGaugeMaxAndSampleSizeReachTheMainScreen() {
        Device.addMagnetometer();
        PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        // setText persists to the default shared preferences, so the MainActivity built below
        // starts with a max of 50 and a sample size of 3.
        pref(prefs, "gauge-max").setText("50");
        pref(prefs, "sample-size").setText("3");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LightMetreView gauge = main.findViewById(R.id.light_gauge);
        assertArrayEquals(new int[]{0, 50}, gauge.getRange());
        // The reading (30, 40, 120) has length 130, above the max of 50, and the readout shows
        // 50.0.
        Device.read(30, 40, 120);
        Device.pass(1200);
        assertEquals("50.0", ((TextView) main.findViewById(R.id.measurement)).getText().toString());

        // With a sample size of 3, two reads give progress 2 of 3 with the calibration item
        // disabled. The third read completes calibration, and the item's title becomes the
        // decalibrate string.
        main.onOptionsItemSelected(Device.menu(main).findItem(R.id.action_calibration));
        Device.read(1, 2, 3);
        Device.read(1, 2, 3);
        assertEquals(3, main.progressBar.getMax());
        assertEquals(2, main.progressBar.getProgress());
        assertFalse(Device.menu(main).findItem(R.id.action_calibration).isEnabled());
        Device.read(1, 2, 3);
        assertEquals(main.getString(R.string.action_decalibrate),
                Device.menu(main).findItem(R.id.action_calibration).getTitle().toString());
    }

    @Test
    public void rateEntryOpensTheStorePage() {
        Device.addMagnetometer();
        Device.installPlayStore();
        PreferenceFragment fragment = fragment(Robolectric.buildActivity(PrefsActivity.class).setup().get());
        // The click goes through the preference's own handler, with the screen as its parent, and
        // must fire a VIEW intent for the store page.
        fragment.findPreference("rate-app").performClick(fragment.getPreferenceScreen());
        Intent store = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obtera.emfanalyser", store.getDataString());
    }

    @Test
    public void rateEntryNeedsTheStoreAndTheSensor() {
        Device.installPlayStore();
        // The store is present but no magnetometer has been added, so the rate entry must be
        // absent.
        assertNull(fragment(Robolectric.buildActivity(PrefsActivity.class).setup().get())
                .findPreference("rate-app"));
        // Removing the store package and then adding the magnetometer reverses the case, and the
        // entry must still be absent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.android.vending");
        Device.addMagnetometer();
        assertNull(fragment(Robolectric.buildActivity(PrefsActivity.class).setup().get())
                .findPreference("rate-app"));
    }

    /**
     * The settings fragment is looked up by its container id, R.id.preferences.
     */
    private static PreferenceFragment fragment(PrefsActivity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferences);
    }

    private static EditTextPreference pref(PrefsActivity activity, String key) {
        return (EditTextPreference) fragment(activity).findPreference(key);
    }

    /**
     * Reads the raw stored string, or null when the key was never written.
     */
    private static String stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null);
    }
}
