/*
 * Supplies SharedPreferences by passing the provided Application to
 * PreferenceModule.providePreferences, which asks PreferenceManager for the default preferences.
 * These preferences are the type PreferenceStoreFactory wraps into the settings store. A null
 * result raises NullPointerException with the fixed message.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
  private final PreferenceModule module;

  /**
   * Fetched lazily in provide(), so the Application is needed only when preferences are requested.
   */
  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(
      PreferenceModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public SharedPreferences provide() {
    return Preconditions.checkNotNull(
        module.providePreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SharedPreferences> create(
      PreferenceModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }
}
