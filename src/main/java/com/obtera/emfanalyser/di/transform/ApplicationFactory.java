/*
 * Hands out the Application held by an AppModule through the Factory interface, throwing
 * NullPointerException with a fixed message when the module holds null.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module surfaces on the
    // first provide() call.
    assert module != null;
    this.module = module;
  }

  public Application provide() {
    return Preconditions.checkNotNull(
        module.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
