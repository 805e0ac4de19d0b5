/*
 * Produces a BeepConfig on each call by passing the provided Application to
 * AppModule.provideBeepConfig, which reads the volume resource. Nothing is cached here, so every
 * get() rereads the resource and builds a new config. A null from the module is turned into a
 * NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.ui.view.tone.BeepConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeepConfigFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public BeepConfigFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public BeepConfig provide() {
    return Preconditions.checkNotNull(
        module.provideBeepConfig(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static entry point returning the typed Factory view of a new instance; it checks nothing
   * beyond the constructor's asserts.
   */
  public static Factory<BeepConfig> create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new BeepConfigFactory(module, applicationProvider);
  }
}
