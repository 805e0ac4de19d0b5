package com.obtera.emfanalyser.ui.fragment;

import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;

public final class PrefsFragmentInjector implements a.b_2<PrefsFragment> {

    /**
     * Each provider is queried once per injection, in field order.
     */
    private final javax.a.a_2<com.google.android.gms.common.b_2> googleApiAvailabilityProvider;
    private final javax.a.a_2<ToggleState> rateAppCheckerProvider;
    private final javax.a.a_2<InstallChecker> rateIntentFactoryProvider;

    public PrefsFragmentInjector(
            javax.a.a_2<com.google.android.gms.common.b_2> googleApiAvailabilityProvider,
            javax.a.a_2<ToggleState> rateAppCheckerProvider,
            javax.a.a_2<InstallChecker> rateIntentFactoryProvider) {
        // Null checks here run only with assertions enabled.
        assert googleApiAvailabilityProvider != null;
        this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
        assert rateAppCheckerProvider != null;
        this.rateAppCheckerProvider = rateAppCheckerProvider;
        assert rateIntentFactoryProvider != null;
        this.rateIntentFactoryProvider = rateIntentFactoryProvider;
    }

    public static a.b_2<PrefsFragment> create(
            javax.a.a_2<com.google.android.gms.common.b_2> googleApiAvailabilityProvider,
            javax.a.a_2<ToggleState> rateAppCheckerProvider,
            javax.a.a_2<InstallChecker> rateIntentFactoryProvider) {
        return new PrefsFragmentInjector(
                googleApiAvailabilityProvider, rateAppCheckerProvider, rateIntentFactoryProvider);
    }

    /**
     * Fills the three dependencies that onCreate relies on before adding the rate entry.
     */
    @Override public void a(PrefsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       instance.googleApiAvailability = googleApiAvailabilityProvider.b();
       instance.rateAppChecker = rateAppCheckerProvider.b();
       instance.rateIntentFactory = rateIntentFactoryProvider.b();
    }
}
