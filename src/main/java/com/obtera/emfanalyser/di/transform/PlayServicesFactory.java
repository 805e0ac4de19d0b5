package com.obtera.emfanalyser.di.transform;

import com.google.android.gms.common.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the b_2 instance from b_2.a() in AppModule.
 */
public final class PlayServicesFactory implements Factory {
  private final AppModule module;

  public PlayServicesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException if b_2.a() yields null.
   */
  public b_2 provide() {
    return Preconditions.checkNotNull(
        module.providePlayServices(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<b_2> create(AppModule module) {
    return new PlayServicesFactory(module);
  }
}
