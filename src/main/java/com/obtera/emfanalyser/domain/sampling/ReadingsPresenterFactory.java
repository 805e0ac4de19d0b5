/*
 * Creates ReadingsPresenter instances for injection. get() resolves each of its ten dependencies,
 * builds the presenter, runs the members injector on it and returns that same instance. Because
 * the settings go through DoubleCheck.lazy, AppSettings is fetched on the presenter's first
 * settings.get() and that result is then reused for the presenter's lifetime. All providers are
 * set once in the constructor and never replaced.
 */
package com.obtera.emfanalyser.domain.sampling;

import rx.Observable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Date;

import javax.inject.Provider;

public final class ReadingsPresenterFactory implements Factory<ReadingsPresenter> {
  private final MembersInjector<ReadingsPresenter> readingsPresenterMembersInjector;

  /**
   * The beep player is resolved eagerly. Its start() may throw a ToneException, which the
   * presenter catches in order to hide the sound item.
   */
  private final Provider<BaselineIndicator> beepPlayerProvider;

  private final Provider<AppSettings> settingsProvider;

  /**
   * The presenter reads this once in its constructor through isEnabled() and keeps only the
   * boolean, so later toggles do not reach an existing presenter.
   */
  private final Provider<ToggleState> sensorAvailabilityProvider;

  private final Provider<BaselineTransform> transformProvider;

  private final Provider<SmoothedSeries> beepSeriesProvider;

  /**
   * The same RatingSettings object serves both the presenter's disable calls and the takeWhile
   * predicate built by PresenterFunction.
   */
  private final Provider<RatingSettings> ratingSettingsProvider;

  private final Provider<GoogleApiAvailability> availabilityProvider;

  private final Provider<InstallChecker> rateIntentFactoryProvider;

  /**
   * The presenter keeps only the holder's value, a PublishSubject<Date>, and pushes today's date
   * into it from start().
   */
  private final Provider<ValueHolder<Date>> ratingDatesProvider;

  /**
   * The presenter limits this stream with takeWhile on canRequestRating and observes it on the
   * main thread.
   */
  private final Provider<Observable<Boolean>> ratingFlagProvider;

  /**
   * The null checks are Java asserts, active only when assertions are enabled; otherwise a null
   * provider surfaces as a NullPointerException on get().
   */
  public ReadingsPresenterFactory(
      MembersInjector<ReadingsPresenter> readingsPresenterMembersInjector,
      Provider<BaselineIndicator> beepPlayerProvider,
      Provider<AppSettings> settingsProvider,
      Provider<ToggleState> sensorAvailabilityProvider,
      Provider<BaselineTransform> transformProvider,
      Provider<SmoothedSeries> beepSeriesProvider,
      Provider<RatingSettings> ratingSettingsProvider,
      Provider<GoogleApiAvailability> availabilityProvider,
      Provider<InstallChecker> rateIntentFactoryProvider,
      Provider<ValueHolder<Date>> ratingDatesProvider,
      Provider<Observable<Boolean>> ratingFlagProvider) {
    assert readingsPresenterMembersInjector != null;
    this.readingsPresenterMembersInjector = readingsPresenterMembersInjector;
    assert beepPlayerProvider != null;
    this.beepPlayerProvider = beepPlayerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sensorAvailabilityProvider != null;
    this.sensorAvailabilityProvider = sensorAvailabilityProvider;
    assert transformProvider != null;
    this.transformProvider = transformProvider;
    assert beepSeriesProvider != null;
    this.beepSeriesProvider = beepSeriesProvider;
    assert ratingSettingsProvider != null;
    this.ratingSettingsProvider = ratingSettingsProvider;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert rateIntentFactoryProvider != null;
    this.rateIntentFactoryProvider = rateIntentFactoryProvider;
    assert ratingDatesProvider != null;
    this.ratingDatesProvider = ratingDatesProvider;
    assert ratingFlagProvider != null;
    this.ratingFlagProvider = ratingFlagProvider;
  }

  /**
   * The constructor runs first, then injectMembers runs on the finished object, which is then
   * returned.
   */
  public ReadingsPresenter get() {
    // Everything except settings is resolved immediately. Settings are wrapped by DoubleCheck.lazy and
    // passed on unresolved. The sensor availability, transform and beep series are fetched again on each
    // get().
    return MembersInjectors.injectMembers(
        readingsPresenterMembersInjector,
        new ReadingsPresenter(
            beepPlayerProvider.get(),
            DoubleCheck.lazy(settingsProvider),
            sensorAvailabilityProvider.get(),
            transformProvider.get(),
            beepSeriesProvider.get(),
            ratingSettingsProvider.get(),
            availabilityProvider.get(),
            rateIntentFactoryProvider.get(),
            ratingDatesProvider.get(),
            ratingFlagProvider.get()));
  }

  /**
   * Static entry point that mirrors the constructor, typed as Factory<ReadingsPresenter>.
   */
  public static Factory<ReadingsPresenter> create(
      MembersInjector<ReadingsPresenter> readingsPresenterMembersInjector,
      Provider<BaselineIndicator> beepPlayerProvider,
      Provider<AppSettings> settingsProvider,
      Provider<ToggleState> sensorAvailabilityProvider,
      Provider<BaselineTransform> transformProvider,
      Provider<SmoothedSeries> beepSeriesProvider,
      Provider<RatingSettings> ratingSettingsProvider,
      Provider<GoogleApiAvailability> availabilityProvider,
      Provider<InstallChecker> rateIntentFactoryProvider,
      Provider<ValueHolder<Date>> ratingDatesProvider,
      Provider<Observable<Boolean>> ratingFlagProvider) {
    return new ReadingsPresenterFactory(
        readingsPresenterMembersInjector,
        beepPlayerProvider,
        settingsProvider,
        sensorAvailabilityProvider,
        transformProvider,
        beepSeriesProvider,
        ratingSettingsProvider,
        availabilityProvider,
        rateIntentFactoryProvider,
        ratingDatesProvider,
        ratingFlagProvider);
  }
}
