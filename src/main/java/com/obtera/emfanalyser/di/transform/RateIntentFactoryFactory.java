package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.holder.RateIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a RateIntentFactory; every call creates a new one.
 */
public final class RateIntentFactoryFactory implements Factory {
  private final AppModule module;

  public RateIntentFactoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null factory would throw NullPointerException, though the module always constructs one.
   */
  public RateIntentFactory provide() {
    return Preconditions.checkNotNull(
        module.provideRateIntentFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<RateIntentFactory> create(AppModule module) {
    return new RateIntentFactoryFactory(module);
  }
}
