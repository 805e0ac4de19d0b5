/*
 * Exposes a SharedPreferencesSettings as AppSettings by calling
 * PreferenceModule.bindPreferenceWriter, which returns its argument as is. The result is the very
 * object the store provider gave, only typed as AppSettings, so calls on it act on that store.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceWriterFactory implements Factory {
  private final PreferenceModule module;

  private final Provider<SharedPreferencesSettings> preferenceStoreProvider;

  public PreferenceWriterFactory(
      PreferenceModule module,
      Provider<SharedPreferencesSettings> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * The null check can fire only if the store provider itself yielded null, since the module
   * passes its argument straight through.
   */
  public AppSettings provide() {
    return Preconditions.checkNotNull(
        module.bindPreferenceWriter(preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<AppSettings> create(
      PreferenceModule module,
      Provider<SharedPreferencesSettings> preferenceStoreProvider) {
    return new PreferenceWriterFactory(module, preferenceStoreProvider);
  }
}
