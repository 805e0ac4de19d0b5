/*
 * Exposes a SharedPreferencesSettings as RatingSettings by calling
 * PreferenceModule.bindSettingsReader, which returns its argument unchanged. It is the reader
 * counterpart of PreferenceWriterFactory: both take the same store type. If their provider hands
 * back one shared store, the reader and the writer are the same object.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsReaderFactory implements Factory {
  private final PreferenceModule module;

  private final Provider<SharedPreferencesSettings> preferenceStoreProvider;

  public SettingsReaderFactory(
      PreferenceModule module,
      Provider<SharedPreferencesSettings> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public RatingSettings provide() {
    // Null can reach this point only from the store provider, since the module adds no logic of
    // its own.
    return Preconditions.checkNotNull(
        module.bindSettingsReader(preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<RatingSettings> create(
      PreferenceModule module,
      Provider<SharedPreferencesSettings> preferenceStoreProvider) {
    return new SettingsReaderFactory(module, preferenceStoreProvider);
  }
}
