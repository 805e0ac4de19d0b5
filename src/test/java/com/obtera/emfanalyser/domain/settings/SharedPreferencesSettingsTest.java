/*
 * Checks how settings stored as text are read: text that does not parse falls back to a default,
 * and the gauge minimum is derived from the maximum.
 */
package com.obtera.emfanalyser.domain.settings;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings stored as text: fallbacks when it does not parse, and the gauge minimum. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesSettingsTest {

    @Test
    public void unparsableTextFallsBackAndTheMinimumIsTheNegatedMaximum() {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SharedPreferencesSettings settings = new SharedPreferencesSettings(prefs);
        // "2e3" is not read as 2000: the gauge maximum falls back to 200. The empty sample size
        // falls back to 1.
        prefs.edit().putString("gauge-max", "2e3").putString("sample-size", "").commit();
        assertEquals(200, settings.getGaugeMax());
        assertEquals(1, settings.getSampleSize());
        // The minimum is not stored; it is the negated maximum, so 150 gives -150.
        prefs.edit().putString("gauge-max", "150").commit();
        assertEquals(-150, settings.getGaugeMin());
    }
}
