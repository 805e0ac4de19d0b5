/*
 * Supplies a ChartStyle by passing the provided Application to ChartModule.provideChartStyle,
 * which reads the line width resource. Each call builds a new style. The two chart factories share
 * a style only if their ChartStyle provider caches it.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.ui.view.chart.ChartStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartStyleFactory implements Factory {
  private final ChartModule module;

  private final Provider<Application> applicationProvider;

  public ChartStyleFactory(
      ChartModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ChartStyle provide() {
    return Preconditions.checkNotNull(
        module.provideChartStyle(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to provide(), so untyped callers get the same null check.
   */
  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ChartStyle> create(
      ChartModule module,
      Provider<Application> applicationProvider) {
    return new ChartStyleFactory(module, applicationProvider);
  }
}
