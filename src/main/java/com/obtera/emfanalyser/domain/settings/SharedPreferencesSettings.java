/*
 * Implements both settings interfaces over one SharedPreferences store. The gauge maximum and
 * sample size are stored as strings and parsed with fallbacks; sound, detailed readings and the
 * rating flag are booleans, and the install date is a long. Intervals and delays are constants,
 * not stored. Writes use apply(), which commits asynchronously.
 */
package com.obtera.emfanalyser.domain.settings;

import android.content.SharedPreferences;

public class SharedPreferencesSettings implements AppSettings, RatingSettings {

    private final SharedPreferences prefs;

    /**
     * Uses generic preferences to store app settings in key value store
     *
     * @param prefs - The shared preferences to read and write
     */
    public SharedPreferencesSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Any unparsable value yields the default, including null, because Integer.parseInt throws
     * NumberFormatException for null as well. For example, a stored "abc" gives 200 for the gauge
     * maximum.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        int number = defaultValue;
        try {
            number = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {

            // ignored
        }
        return number;
    }

    @Override
    public int getGaugeMax() {
        return parseIntOrDefault(prefs.getString("gauge-max", String.valueOf(200)), 200);
    }

    @Override
    public void setSoundMode(int mode) {
        // Mode 0 turns the sound on, any other mode turns it off
        final boolean enabled = mode == 0;
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sound-on", enabled);
        editor.apply();
    }

    @Override
    public void setInstallDate(long date) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("emf_analyser_install_date", date);
        editor.apply();
    }

    @Override
    public int getGaugeMin() {
        // This returns the negated maximum: with the default 200, 200 - 400 gives -200. The
        // preference is read twice.
        return getGaugeMax() - (getGaugeMax() * 2);
    }

    @Override
    public long getInstallDate(long fallback) {
        return prefs.getLong("emf_analyser_install_date", fallback);
    }

    @Override
    public int getSampleSize() {
        return parseIntOrDefault(prefs.getString("sample-size", String.valueOf(1)), 1);
    }

    @Override
    public long getSampleIntervalMs() {
        return 1000L;
    }

    @Override
    public long getDelayMs() {
        return 150L;
    }

    /**
     * Not part of AppSettings; TransformModule reads these two delays directly to configure the
     * DelayedEmitter.
     */
    public long getShortDelayMs() {
        return 50L;
    }

    public long getLongDelayMs() {
        return 1500L;
    }

    @Override
    public boolean isDetailedReadings() {
        return prefs.getBoolean("detailed-readings", true);
    }

    @Override
    public boolean isSoundOn() {
        return prefs.getBoolean("sound-on", false);
    }

    /**
     * Defaults to true, so rating requests stay allowed until disableRatingRequest writes false.
     */
    @Override
    public boolean canRequestRating() {
        return prefs.getBoolean("emf_analyser_can_request_rating", true);
    }

    @Override
    public void disableRatingRequest() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("emf_analyser_can_request_rating", false);
        editor.apply();
    }
}
