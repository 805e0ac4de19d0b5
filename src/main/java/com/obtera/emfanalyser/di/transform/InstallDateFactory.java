/*
 * Supplies a ValueHolder of Date from AppModule.provideInstallDate. Since that method wraps a new
 * PublishSubject every time, two get() calls yield holders around different subjects.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.domain.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class InstallDateFactory implements Factory {
  private final AppModule module;

  public InstallDateFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public ValueHolder<Date> provide() {
    return Preconditions.checkNotNull(
        module.provideInstallDate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ValueHolder<Date>> create(AppModule module) {
    return new InstallDateFactory(module);
  }
}
