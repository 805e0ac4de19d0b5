/*
 * Builds a SampleSource by passing the provided Application to MotionModule.provideMotionTools,
 * which wraps a fresh ReactiveSensors around it. Every provide() therefore yields a new source on
 * its own sensors object. A null from the module becomes a NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.domain.sampling2.SampleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MotionToolsFactory implements Factory {
  private final MotionModule module;

  /**
   * Resolved on each provide() call rather than at construction, so the Application is fetched
   * only when a source is built.
   */
  private final Provider<Application> applicationProvider;

  public MotionToolsFactory(
      MotionModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public SampleSource provide() {
    return Preconditions.checkNotNull(
        module.provideMotionTools(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SampleSource> create(
      MotionModule module,
      Provider<Application> applicationProvider) {
    return new MotionToolsFactory(module, applicationProvider);
  }
}
