/*
 * Builds a DateToDaysTransform by passing the RatingSettings from its provider to
 * AppModule.provideSensorSequence. This is the days step that RatingObservableFactory composes
 * before the threshold step. Each provide() makes a new transform around the settings resolved at
 * that moment.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.sequence.DateToDaysTransform;
import com.obtera.emfanalyser.domain.settings.RatingSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorSequenceFactory implements Factory {
  private final AppModule module;

  /**
   * Takes the RatingSettings view rather than the concrete store, which is the only type
   * provideSensorSequence accepts.
   */
  private final Provider<RatingSettings> settingsProvider;

  public SensorSequenceFactory(
      AppModule module,
      Provider<RatingSettings> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public DateToDaysTransform provide() {
    return Preconditions.checkNotNull(
        module.provideSensorSequence(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<DateToDaysTransform> create(
      AppModule module,
      Provider<RatingSettings> settingsProvider) {
    return new SensorSequenceFactory(module, settingsProvider);
  }
}
