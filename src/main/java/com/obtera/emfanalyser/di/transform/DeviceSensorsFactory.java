/*
 * Obtains a VectorCalculator from TransformModule.createVectorCalculator, which takes no inputs,
 * and rejects a null result with a NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSensorsFactory implements Factory {
  private final TransformModule module;

  public DeviceSensorsFactory(TransformModule module) {
    assert module != null;
    this.module = module;
  }

  public VectorCalculator provide() {
    return Preconditions.checkNotNull(
        module.createVectorCalculator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Needs only the module, since the calculator has no dependencies to resolve.
   */
  public static Factory<VectorCalculator> create(TransformModule module) {
    return new DeviceSensorsFactory(module);
  }
}
