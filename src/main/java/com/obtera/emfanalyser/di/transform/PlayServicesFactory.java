/*
 * Lets the dependency graph obtain GoogleApiAvailability with no provider arguments, since
 * AppModule.providePlayServices needs nothing but the module.
 */
package com.obtera.emfanalyser.di.transform;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GoogleApiAvailability instance from its getInstance(), through AppModule.
 */
public final class PlayServicesFactory implements Factory {
  private final AppModule module;

  public PlayServicesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException if GoogleApiAvailability.getInstance() yields null.
   */
  public GoogleApiAvailability provide() {
    return Preconditions.checkNotNull(
        module.providePlayServices(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Any AppModule works here, because the instance returned does not depend on the module's
   * Application.
   */
  public static Factory<GoogleApiAvailability> create(AppModule module) {
    return new PlayServicesFactory(module);
  }
}
