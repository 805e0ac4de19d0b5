package com.obtera.emfanalyser.ui.fragment;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;

public final class GaugeFragmentInjector implements a.b_2<GaugeFragment> {

    /**
     * Providers are resolved on every injection, so each fragment instance receives whatever each
     * provider returns at that time.
     */
    private final javax.a.a_2<XyzLineChartAdaptor> xyzChartAdaptorProvider;
    private final javax.a.a_2<AverageLineChartAdaptor> averageChartAdaptorProvider;
    private final javax.a.a_2<VectorCalculator> calculatorProvider;

    public GaugeFragmentInjector(
            javax.a.a_2<XyzLineChartAdaptor> xyzChartAdaptorProvider,
            javax.a.a_2<AverageLineChartAdaptor> averageChartAdaptorProvider,
            javax.a.a_2<VectorCalculator> calculatorProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails later at
        // injection.
        assert xyzChartAdaptorProvider != null;
        this.xyzChartAdaptorProvider = xyzChartAdaptorProvider;
        assert averageChartAdaptorProvider != null;
        this.averageChartAdaptorProvider = averageChartAdaptorProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static a.b_2<GaugeFragment> create(
            javax.a.a_2<XyzLineChartAdaptor> xyzChartAdaptorProvider,
            javax.a.a_2<AverageLineChartAdaptor> averageChartAdaptorProvider,
            javax.a.a_2<VectorCalculator> calculatorProvider) {
        return new GaugeFragmentInjector(
                xyzChartAdaptorProvider, averageChartAdaptorProvider, calculatorProvider);
    }

    /**
     * Null targets are rejected explicitly; fields are assigned directly, so they must stay
     * non-private and in this package.
     */
    @Override public void a(GaugeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       instance.xyzChartAdaptor = xyzChartAdaptorProvider.b();
       instance.averageChartAdaptor = averageChartAdaptorProvider.b();
       instance.calculator = calculatorProvider.b();
    }

}
