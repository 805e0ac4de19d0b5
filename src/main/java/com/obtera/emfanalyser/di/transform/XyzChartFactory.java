/*
 * Builds an XyzLineChartAdaptor by resolving a ChartStyle and passing it to
 * ChartModule.provideXyzChart. It mirrors AverageChartFactory and differs only in the adaptor it
 * builds, so both charts take their line width from the same kind of ChartStyle.
 */
package com.obtera.emfanalyser.di.transform;

import com.obtera.emfanalyser.ui.view.chart.ChartStyle;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XyzChartFactory implements Factory {
  private final ChartModule module;

  private final Provider<ChartStyle> chartStyleProvider;

  public XyzChartFactory(
      ChartModule module,
      Provider<ChartStyle> chartStyleProvider) {
    assert module != null;
    this.module = module;
    assert chartStyleProvider != null;
    this.chartStyleProvider = chartStyleProvider;
  }

  public XyzLineChartAdaptor provide() {
    return Preconditions.checkNotNull(
        module.provideXyzChart(chartStyleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Returns the typed Factory view; the style provider is not called until provide() runs.
   */
  public static Factory<XyzLineChartAdaptor> create(
      ChartModule module,
      Provider<ChartStyle> chartStyleProvider) {
    return new XyzChartFactory(module, chartStyleProvider);
  }
}
