/*
 * Handles clicks on the rate entry by starting the intent that the fragment's injected
 * InstallChecker builds for its activity; returning true marks the click as handled.
 */
package com.obtera.emfanalyser.ui.fragment;

import android.preference.Preference;

final class RateClickListener implements Preference.OnPreferenceClickListener {

    private final PrefsFragment fragment;

    private RateClickListener(PrefsFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(PrefsFragment fragment) {
        return new RateClickListener(fragment);
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(fragment.rateIntentFactory.createRateIntent(fragment.getActivity()));
        return true;
    }

}
