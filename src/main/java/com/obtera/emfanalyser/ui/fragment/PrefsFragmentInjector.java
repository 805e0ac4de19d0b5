/*
 * Fills PrefsFragment's three injected fields from Dagger providers. create only wraps the
 * constructor. injectMembers calls each provider once per fragment. PrefsFragment.onCreate
 * requests this injection after loading the main preferences and before adding the rate entry,
 * which reads the sensor availability and the Play services check. The install checker is used
 * later, when the rate entry is clicked.
 */
package com.obtera.emfanalyser.ui.fragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefsFragmentInjector implements MembersInjector<PrefsFragment> {

    private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;
    private final Provider<ToggleState> sensorAvailabilityProvider;
    private final Provider<InstallChecker> rateIntentFactoryProvider;

    public PrefsFragmentInjector(
            Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
            Provider<ToggleState> sensorAvailabilityProvider,
            Provider<InstallChecker> rateIntentFactoryProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later in injectMembers.
        assert googleApiAvailabilityProvider != null;
        this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
        assert sensorAvailabilityProvider != null;
        this.sensorAvailabilityProvider = sensorAvailabilityProvider;
        assert rateIntentFactoryProvider != null;
        this.rateIntentFactoryProvider = rateIntentFactoryProvider;
    }

    public static MembersInjector<PrefsFragment> create(
            Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
            Provider<ToggleState> sensorAvailabilityProvider,
            Provider<InstallChecker> rateIntentFactoryProvider) {
        return new PrefsFragmentInjector(
                googleApiAvailabilityProvider, sensorAvailabilityProvider, rateIntentFactoryProvider);
    }

    @Override public void injectMembers(PrefsFragment instance) {
        // The explicit check raises a clear message instead of a bare failure at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       instance.googleApiAvailability = googleApiAvailabilityProvider.get();
       instance.sensorAvailability = sensorAvailabilityProvider.get();
       instance.rateIntentFactory = rateIntentFactoryProvider.get();
    }
}
