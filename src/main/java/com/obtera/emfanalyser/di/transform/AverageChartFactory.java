/*
 * Builds an AverageLineChartAdaptor by resolving a ChartStyle from its provider and passing it to
 * ChartModule.provideAverageChart. The style is fetched on every provide() call, so with a
 * non-caching provider each adaptor gets its own style. A null adaptor triggers a
 * NullPointerException carrying the fixed message.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.ChartStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AverageChartFactory implements Factory {
  private final ChartModule module;

  private final Provider<ChartStyle> chartStyleProvider;

  public AverageChartFactory(
      ChartModule module,
      Provider<ChartStyle> chartStyleProvider) {
    assert module != null;
    this.module = module;
    assert chartStyleProvider != null;
    this.chartStyleProvider = chartStyleProvider;
  }

  public AverageLineChartAdaptor provide() {
    return Preconditions.checkNotNull(
        module.provideAverageChart(chartStyleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // The untyped get() just forwards to provide(), so both routes give the same checked result.
    return provide();
  }

  public static Factory<AverageLineChartAdaptor> create(
      ChartModule module,
      Provider<ChartStyle> chartStyleProvider) {
    return new AverageChartFactory(module, chartStyleProvider);
  }
}
