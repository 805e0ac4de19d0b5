/*
 * Fills MainActivity's two injected fields from providers. Each injectMembers call takes one get()
 * from each provider and assigns the result, so beepPlayer and baselineTransform can be used
 * afterwards.
 */
package com.obtera.emfanalyser.ui.activity;

import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

    private final Provider<BaselineTransform> baselineTransformProvider;

    private final Provider<BaselineIndicator> beepPlayerProvider;

    public MainActivityMembersInjector(final Provider<BaselineTransform> baselineTransformProvider,
            final Provider<BaselineIndicator> beepPlayerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert baselineTransformProvider != null;
        this.baselineTransformProvider = baselineTransformProvider;
        assert beepPlayerProvider != null;
        this.beepPlayerProvider = beepPlayerProvider;
    }

    public static MembersInjector<MainActivity> create(final Provider<BaselineTransform> baselineTransformProvider,
            final Provider<BaselineIndicator> beepPlayerProvider) {
        return new MainActivityMembersInjector(baselineTransformProvider, beepPlayerProvider);
    }

    @Override
    public void injectMembers(final MainActivity instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");

        instance.baselineTransform = baselineTransformProvider.get();
        instance.beepPlayer = beepPlayerProvider.get();
    }

}
