/*
 * Shows the settings screen and keeps two numeric text entries, gauge maximum and sample size, at
 * whole numbers of at least 1, with summaries showing their current values. onCreate loads the
 * main preferences, injects dependencies, then adds a rate entry only when the sensor is available
 * and the Play services check succeeds. The change listener is registered only between onResume
 * and onPause, so changes made while paused are picked up by the summary refresh on resume. Clicks
 * on the rate entry go to RateClickListener, which reads rateIntentFactory.
 */
package com.obtera.emfanalyser.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obtera.emfanalyser.App;
import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;

public class PrefsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    protected GoogleApiAvailability googleApiAvailability;
    protected ToggleState sensorAvailability;
    protected InstallChecker rateIntentFactory;

    /**
     * The same reference is used for registering and unregistering, so both calls refer to one
     * listener.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = this;


    /**
     * Empty, null or non-numeric text makes Integer.parseInt throw NumberFormatException, which
     * yields the fallback.
     */
    private static int parseIntOrDefault(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void addRatePreference() {
        boolean hasSensor = sensorAvailability.isEnabled();
        // A result code of 0 is treated as the services being available; the rate entry is added
        // only when that holds and the device has the sensor.
        boolean hasPlayStore = googleApiAvailability.isGooglePlayServicesAvailable(getActivity()) == 0;
        if (hasSensor && hasPlayStore) {
            addPreferencesFromResource(R.xml.preferences_rate);
            // The rate-app key comes from the preferences_rate resource added just above.
            Preference preference = findPreference("rate-app");
            preference.setOnPreferenceClickListener(RateClickListener.create(this));
        }
    }

    /**
     * Both summaries are refreshed on resume because values can change while the listener is
     * unregistered.
     */
    private void updateSummaries() {
        EditTextPreference max = (EditTextPreference) findPreference("gauge-max");
        max.setSummary(getString(R.string.preference_gauge_max_summary, max.getText()));
        EditTextPreference sampleSize = (EditTextPreference) findPreference("sample-size");
        sampleSize.setSummary(getString(R.string.preference_sample_size_summary, sampleSize.getText()));
    }

    // Lifecycle callbacks

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after the main preferences load but before the rate entry, which needs
        // the injected sensor availability and Play services check.
        addPreferencesFromResource(R.xml.preferences_main);
        ((App) getActivity().getApplication()).getComponent().inject(this);
        addRatePreference();
    }

    @Override public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override public void onResume() {
        super.onResume();
        updateSummaries();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            case "gauge-max":
                EditTextPreference max = (EditTextPreference) findPreference("gauge-max");
                // Examples: text "abc" parses to the fallback 0 and becomes 1, "-5" becomes 1, and
                // "250" stays 250; writing the clamped text back stores it, so the saved value
                // always matches the summary.
                int valueMax = Math.max(parseIntOrDefault(max.getText(), 0), 1);
                max.setText(String.valueOf(valueMax));
                max.setSummary(getString(R.string.preference_gauge_max_summary, max.getText()));
            break;
            case "sample-size":
                EditTextPreference sampleSize = (EditTextPreference) findPreference("sample-size");
                // The same clamping as for the gauge maximum: anything unparsable or below 1 is
                // stored as 1.
                int valueSize = Math.max(parseIntOrDefault(sampleSize.getText(), 0), 1);
                sampleSize.setText(String.valueOf(valueSize));
                sampleSize.setSummary(getString(R.string.preference_sample_size_summary, sampleSize.getText()));
            break;
        }
    }

}
