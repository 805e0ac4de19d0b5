package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.sequence.BaselineTransform;

/**
 * Factory that asks the module for a new BaselineTransform on every get() call.
 */
public final class BaselineTransformFactory implements a.a.b_2 {
  private final TransformModule module;

  public BaselineTransformFactory(TransformModule module) {
    assert module != null;
    this.module = module;
  }

  public BaselineTransform get() {
    // Stops with the given message if the module returns null.
    return a.a.d.a(
        module.createBaselineTransform(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<BaselineTransform> create(TransformModule module) {
    return new BaselineTransformFactory(module);
  }
}
