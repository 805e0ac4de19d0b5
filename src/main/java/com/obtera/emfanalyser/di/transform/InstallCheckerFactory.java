/*
 * Creates an InstallChecker through AppModule.provideInstallChecker; that method constructs a new
 * checker every time, so each get() returns a distinct one.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.holder.InstallChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallCheckerFactory implements Factory {
  private final AppModule module;

  public InstallCheckerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module method shown always constructs an object, so this check keeps the same null
   * contract as the other factories without changing the result.
   */
  public InstallChecker provide() {
    return Preconditions.checkNotNull(
        module.provideInstallChecker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<InstallChecker> create(AppModule module) {
    return new InstallCheckerFactory(module);
  }
}
