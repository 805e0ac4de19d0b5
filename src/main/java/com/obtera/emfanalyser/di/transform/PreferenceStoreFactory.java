/*
 * Wraps the SharedPreferences from its provider in a new SharedPreferencesSettings on every
 * provide() call, via PreferenceModule.providePreferenceStore. The writer and reader factories
 * each depend on a provider of this type. Whether they share one wrapper depends on how that
 * provider is bound.
 */
package com.obtera.emfanalyser.di.transform;

import android.content.SharedPreferences;

import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory {
  private final PreferenceModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public PreferenceStoreFactory(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    assert module != null;
    this.module = module;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * A null from the module raises NullPointerException with the fixed message instead of being
   * returned.
   */
  public SharedPreferencesSettings provide() {
    return Preconditions.checkNotNull(
        module.providePreferenceStore(sharedPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SharedPreferencesSettings> create(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new PreferenceStoreFactory(module, sharedPrefsProvider);
  }
}
