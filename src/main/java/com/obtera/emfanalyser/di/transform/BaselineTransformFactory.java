/*
 * Supplies BaselineTransform instances for injection by delegating each get() to
 * TransformModule.createBaselineTransform. A null result is rejected with a NullPointerException
 * from Preconditions.checkNotNull.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.sequence.BaselineTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaselineTransformFactory implements Factory<BaselineTransform> {
  private final TransformModule module;

  public BaselineTransformFactory(TransformModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call returns whatever the module builds, which is a new
   * BaselineTransform each time.
   */
  public BaselineTransform get() {
    return Preconditions.checkNotNull(
        module.createBaselineTransform(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaselineTransform> create(TransformModule module) {
    return new BaselineTransformFactory(module);
  }
}
