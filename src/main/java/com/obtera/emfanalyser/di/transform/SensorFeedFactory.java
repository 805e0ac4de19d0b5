/*
 * Obtains a DelayedEmitter from TransformModule.createSequence, passing the
 * SharedPreferencesSettings from its provider. The settings are resolved on each provide() call,
 * so every emitter is built with whatever store that provider returns at that time. A null emitter
 * raises NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorFeedFactory implements Factory {
  private final TransformModule module;

  /**
   * Typed as the concrete settings class, not as the AppSettings or RatingSettings views that
   * PreferenceModule also offers.
   */
  private final Provider<SharedPreferencesSettings> settingsProvider;

  public SensorFeedFactory(
      TransformModule module,
      Provider<SharedPreferencesSettings> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public DelayedEmitter provide() {
    return Preconditions.checkNotNull(
        module.createSequence(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<DelayedEmitter> create(
      TransformModule module,
      Provider<SharedPreferencesSettings> settingsProvider) {
    return new SensorFeedFactory(module, settingsProvider);
  }
}
