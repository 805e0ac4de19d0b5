package com.obtera.emfanalyser.domain.sampling;

import b.c_2;

import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;

import java.util.Date;

/**
 * Builds a ReadingsPresenter from ten providers, then runs the members injector on it.
 */
public final class ReadingsPresenterFactory implements a.a.b_2 {
  private final a.b_2<ReadingsPresenter> readingsPresenterMembersInjector;

  private final javax.a.a_2<BaselineIndicator> viewProvider;

  private final javax.a.a_2<AppSettings> settingsProvider;

  private final javax.a.a_2<ToggleState> continuousProvider;

  private final javax.a.a_2<BaselineTransform> transformProvider;

  private final javax.a.a_2<SmoothedSeries> sequenceProvider;

  private final javax.a.a_2<RatingSettings> ratingSettingsProvider;

  private final javax.a.a_2<com.google.android.gms.common.b_2> availabilityProvider;

  private final javax.a.a_2<InstallChecker> ratingRequestProvider;

  private final javax.a.a_2<ValueHolder<Date>> lastPromptProvider;

  private final javax.a.a_2<c_2<Boolean>> ratingFlagProvider;

  /**
   * Each assert only fires when assertions are enabled. Otherwise a null provider shows up only at
   * get().
   */
  public ReadingsPresenterFactory(
      a.b_2<ReadingsPresenter> readingsPresenterMembersInjector,
      javax.a.a_2<BaselineIndicator> viewProvider,
      javax.a.a_2<AppSettings> settingsProvider,
      javax.a.a_2<ToggleState> continuousProvider,
      javax.a.a_2<BaselineTransform> transformProvider,
      javax.a.a_2<SmoothedSeries> sequenceProvider,
      javax.a.a_2<RatingSettings> ratingSettingsProvider,
      javax.a.a_2<com.google.android.gms.common.b_2> availabilityProvider,
      javax.a.a_2<InstallChecker> ratingRequestProvider,
      javax.a.a_2<ValueHolder<Date>> lastPromptProvider,
      javax.a.a_2<c_2<Boolean>> ratingFlagProvider) {
    assert readingsPresenterMembersInjector != null;
    this.readingsPresenterMembersInjector = readingsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert continuousProvider != null;
    this.continuousProvider = continuousProvider;
    assert transformProvider != null;
    this.transformProvider = transformProvider;
    assert sequenceProvider != null;
    this.sequenceProvider = sequenceProvider;
    assert ratingSettingsProvider != null;
    this.ratingSettingsProvider = ratingSettingsProvider;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert ratingRequestProvider != null;
    this.ratingRequestProvider = ratingRequestProvider;
    assert lastPromptProvider != null;
    this.lastPromptProvider = lastPromptProvider;
    assert ratingFlagProvider != null;
    this.ratingFlagProvider = ratingFlagProvider;
  }

  public ReadingsPresenter get() {
    // Everything except settings is resolved immediately. Settings are wrapped by a.a.a_2.a and
    // passed on unresolved. The toggle, transform and sequence are fetched again on each get().
    return a.a.c.a(
        readingsPresenterMembersInjector,
        new ReadingsPresenter(
            viewProvider.b(),
            a.a.a_2.a(settingsProvider),
            continuousProvider.b(),
            transformProvider.b(),
            sequenceProvider.b(),
            ratingSettingsProvider.b(),
            availabilityProvider.b(),
            ratingRequestProvider.b(),
            lastPromptProvider.b(),
            ratingFlagProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<ReadingsPresenter> create(
      a.b_2<ReadingsPresenter> readingsPresenterMembersInjector,
      javax.a.a_2<BaselineIndicator> viewProvider,
      javax.a.a_2<AppSettings> settingsProvider,
      javax.a.a_2<ToggleState> continuousProvider,
      javax.a.a_2<BaselineTransform> transformProvider,
      javax.a.a_2<SmoothedSeries> sequenceProvider,
      javax.a.a_2<RatingSettings> ratingSettingsProvider,
      javax.a.a_2<com.google.android.gms.common.b_2> availabilityProvider,
      javax.a.a_2<InstallChecker> ratingRequestProvider,
      javax.a.a_2<ValueHolder<Date>> lastPromptProvider,
      javax.a.a_2<c_2<Boolean>> ratingFlagProvider) {
    return new ReadingsPresenterFactory(
        readingsPresenterMembersInjector,
        viewProvider,
        settingsProvider,
        continuousProvider,
        transformProvider,
        sequenceProvider,
        ratingSettingsProvider,
        availabilityProvider,
        ratingRequestProvider,
        lastPromptProvider,
        ratingFlagProvider);
  }
}
