/*
 * Fills the three injected fields of GaugeFragment from Dagger providers. create only wraps the
 * constructor. injectMembers calls each provider once per fragment, so whether fragments share an
 * adaptor or calculator depends on how those providers are scoped. GaugeFragment.onInflate
 * requests injection through the application component and then immediately uses the two chart
 * adaptors, so they must be set by this point.
 */
package com.obtera.emfanalyser.ui.fragment;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaugeFragmentInjector implements MembersInjector<GaugeFragment> {

    private final Provider<XyzLineChartAdaptor> xyzChartAdaptorProvider;
    private final Provider<AverageLineChartAdaptor> averageChartAdaptorProvider;
    private final Provider<VectorCalculator> calculatorProvider;

    public GaugeFragmentInjector(
            Provider<XyzLineChartAdaptor> xyzChartAdaptorProvider,
            Provider<AverageLineChartAdaptor> averageChartAdaptorProvider,
            Provider<VectorCalculator> calculatorProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later in injectMembers.
        assert xyzChartAdaptorProvider != null;
        this.xyzChartAdaptorProvider = xyzChartAdaptorProvider;
        assert averageChartAdaptorProvider != null;
        this.averageChartAdaptorProvider = averageChartAdaptorProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static MembersInjector<GaugeFragment> create(
            Provider<XyzLineChartAdaptor> xyzChartAdaptorProvider,
            Provider<AverageLineChartAdaptor> averageChartAdaptorProvider,
            Provider<VectorCalculator> calculatorProvider) {
        return new GaugeFragmentInjector(
                xyzChartAdaptorProvider, averageChartAdaptorProvider, calculatorProvider);
    }

    @Override public void injectMembers(GaugeFragment instance) {
        // The explicit check raises a clear message instead of a bare failure at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       // Each get call happens per injection, so every fragment receives whatever its providers
       // supply at that moment.
       instance.xyzChartAdaptor = xyzChartAdaptorProvider.get();
       instance.averageChartAdaptor = averageChartAdaptorProvider.get();
       instance.calculator = calculatorProvider.get();
    }

}
