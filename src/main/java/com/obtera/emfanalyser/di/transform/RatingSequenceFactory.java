/*
 * Builds a GreaterThanTransform on each call by giving the provided Application to
 * AppModule.provideRatingSequence, which reads the threshold from an integer resource and widens
 * it to long. It yields the same type that RatingObservableFactory takes for its threshold step. A
 * null result throws NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.domain.sequence.GreaterThanTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingSequenceFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public RatingSequenceFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public GreaterThanTransform provide() {
    return Preconditions.checkNotNull(
        module.provideRatingSequence(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Pairs the module with its Application provider; neither is used until provide() runs.
   */
  public static Factory<GreaterThanTransform> create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new RatingSequenceFactory(module, applicationProvider);
  }
}
