/*
 * Shows live field readings in four views: a light gauge, a numeric unit readout, an XYZ component
 * readout and a line chart. The fragment is its own MVP view. onStart runs the ReadingsTask
 * presenter, whose windows arrive through onWindowChanged. That call sets view limits and picks
 * the level of detail, which decides between per-axis chart lines and an average line and whether
 * the XYZ readout shows. It then resubscribes to the window's two streams: the full-rate one
 * drives the light gauge and chart, the throttled one drives the numeric readouts. onStop disposes
 * both subscriptions.
 */
package com.obtera.emfanalyser.ui.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.obtera.emfanalyser.App;
import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.sampling.ReadingsTask;
import com.obtera.emfanalyser.domain.smoothing.FilterListener;
import com.obtera.emfanalyser.domain.smoothing.SeriesWindow;
import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.gauge.UnitValueView;
import com.obtera.emfanalyser.ui.view.gauge.XyzValuesView;
import com.obtera.gauges.light.LightMetreView;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Master fragment for hosting gauges that display EMF magnitude.
 */
public class GaugeFragment extends MvpFragment implements FilterListener {

    // region Constants & Fields

    private static final String KEY_LEVEL_OF_DETAIL = "KEY_LEVEL_OF_DETAIL";
    /**
     * Only one of these two keys is written per save, chosen by the current level of detail.
     */
    private static final String KEY_XYZ_CHART_ADAPTOR = "KEY_XYZ_CHART_ADAPTOR";
    private static final String KEY_AVG_CHART_ADAPTOR = "KEY_AVG_CHART_ADAPTOR";

    /**
     * At HIGH the chart shows the XYZ components and the XYZ readout is visible; at LOW the chart
     * gets the magnitude through the average adaptor and the readout is gone.
     */
    private static final int LEVEL_OF_DETAIL_HIGH = 1;
    private static final int LEVEL_OF_DETAIL_LOW = 0;
    /**
     * Asset path of the typeface applied to both numeric readouts when the view is created.
     */
    private static final String FONT_DIGITAL_7 = "fonts/digital-7.ttf";

    @BindView(R.id.light_gauge) protected LightMetreView lightGaugeView;
    @BindView(R.id.unit_value) protected UnitValueView unitValueView;
    @BindView(R.id.xyz_value) protected XyzValuesView xyzValueView;
    @BindView(R.id.chart_gauge) protected LineChart lineChart;

    /**
     * Resolver for calculating a magnitude from individual vector components.
     */
    protected VectorCalculator calculator;

    /**
     * Common configuration for the chart.
     */
    protected XyzLineChartAdaptor xyzChartAdaptor;

    /**
     * Additional configuration for visually representing averages.
     */
    protected AverageLineChartAdaptor averageChartAdaptor;

    /**
     * Starts at 0, which is LEVEL_OF_DETAIL_LOW, until restored from saved state or set by
     * onWindowChanged.
     */
    private int levelOfDetail;
    /**
     * Holds the two subscriptions made per window change; they are disposed and cleared when the
     * window changes again or the fragment stops.
     */
    private final List<Subscription> subscriptions = new ArrayList<>(3);

    // endregion

    // region Lifecycle callbacks

    public GaugeFragment() {

    }

    /**
     * Returning the fragment itself makes it the FilterListener that the presenter reports windows
     * to.
     */
    @Override public FilterListener getMvpView() {
        return this;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gauges, container, false);
        // Binding must come before applyDigitalFont, which uses the bound readout fields.
        ButterKnife.bind(this, view);
        applyDigitalFont(getContext().getAssets());
        return view;
    }

    /**
     * Injection runs first because both reloadInstanceState and the attribute handling below write
     * into the injected chart adaptors.
     */
    @Override public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        ((App) getActivity().getApplication()).getComponent().inject(this);
        reloadInstanceState(savedInstanceState);
        Resources resources = getResources();
        TypedArray xmlAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GaugeFragment, 0, 0);
        try {
            // A missing dataPoints attribute yields 0, which is still passed to both adaptors as
            // the visible range.
            int dataPoints = xmlAttributes.getInteger(R.styleable.GaugeFragment_dataPoints, 0);
            xyzChartAdaptor.setVisibleRange(dataPoints);
            averageChartAdaptor.setVisibleRange(dataPoints);
            int lineColorsId = xmlAttributes.getResourceId(R.styleable.GaugeFragment_lineColours, 0);
            // getResourceId returns 0 when the attribute is not set, so colours are changed only
            // when it names an array resource.
            if (lineColorsId > 0) {
                TypedArray colors = resources.obtainTypedArray(lineColorsId);
                int[] argb = readColors(colors);
                xyzChartAdaptor.setLineColors(argb);
                // With a four-colour array, all four go to the XYZ adaptor and the fourth also
                // becomes the average line colour.
                averageChartAdaptor.setLineColor(argb[3]);
                colors.recycle();
            }
        } finally {
            // The finally block recycles the attribute array even when reading an attribute
            // throws.
            xmlAttributes.recycle();
        }
    }

    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // reloadInstanceState reads this level back first and then looks only for the adaptor key
        // that matches it.
        savedInstanceState.putInt(KEY_LEVEL_OF_DETAIL, levelOfDetail);
        if (levelOfDetail == LEVEL_OF_DETAIL_HIGH) {
            savedInstanceState.putParcelable(KEY_XYZ_CHART_ADAPTOR, xyzChartAdaptor.saveState());
        } else {
            savedInstanceState.putParcelable(KEY_AVG_CHART_ADAPTOR, averageChartAdaptor.saveState());
        }
    }

    @Override public void onStart() {
        super.onStart();
        ((ReadingsTask) getPresenter()).run();
    }

    @Override public void onStop() {
        // Subscriptions are disposed before the superclass stops, so the streams no longer update
        // the views.
        disposeSubscriptions();
        super.onStop();
    }

    // endregion

    // region Private helper methods

    private void applyDigitalFont(AssetManager assets) {
        Typeface digitalSeven = Typeface.createFromAsset(assets, FONT_DIGITAL_7);
        unitValueView.setTypeFace(digitalSeven);
        xyzValueView.setTypeFace(digitalSeven);
    }

    /**
     * Called from the throttled stream. The unit readout always gets the magnitude; the XYZ
     * readout is updated only at high detail, where it is visible.
     */
    protected void updateXyzValues(float[] values, float magnitude) {
        unitValueView.setValue(magnitude);
        if (levelOfDetail == LEVEL_OF_DETAIL_HIGH) {
            xyzValueView.setValue(values);
        }
    }

    private static int[] readColors(TypedArray colors) {
        // One entry per array item; items that are not colours read as 0.
        int[] argb = new int[colors.length()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = colors.getColor(i, 0);
        }
        return argb;
    }

    private void disposeSubscriptions() {
        for (Subscription s : subscriptions) {
            s.unsubscribe();
        }
        // Clearing keeps the list to the current window's subscriptions, so a later dispose does
        // not unsubscribe them twice.
        subscriptions.clear();
    }

    private void reloadInstanceState(Bundle savedState) {
        // On a first creation there is no bundle and the level stays at its default of LOW.
        if (savedState != null) {
            levelOfDetail = savedState.getInt(KEY_LEVEL_OF_DETAIL);
            // A stored level other than 0 or 1 is kept, but no adaptor state is restored for it.
            switch (levelOfDetail) {
                case LEVEL_OF_DETAIL_HIGH:
                    Parcelable xyzState = savedState.getParcelable(KEY_XYZ_CHART_ADAPTOR);
                    if (xyzState != null) {
                        xyzChartAdaptor.restoreState(xyzState);
                    }
                break;
                case LEVEL_OF_DETAIL_LOW:
                    Parcelable averageState = savedState.getParcelable(KEY_AVG_CHART_ADAPTOR);
                    if (averageState != null) {
                        averageChartAdaptor.restoreState(averageState);
                    }
                break;
            }
        }
    }

    private void subscribeToData(SeriesWindow window) {
        // The full-rate stream feeds the light gauge and chart, and the throttled stream feeds the
        // numeric readouts.
        subscriptions.add(window.getValues().subscribe(GaugeFragmentLightListener.create(this)));
        subscriptions.add(window.getThrottledValues().subscribe(GaugeFragmentUnitListener.create(this)));
    }

    protected void updateLightGauge(float[] values, float magnitude) {
        // The cast truncates toward zero, so a magnitude of 42.9 shows as 42.
        lightGaugeView.setValue((int) magnitude);
        if (levelOfDetail == LEVEL_OF_DETAIL_HIGH) {
            xyzChartAdaptor.addValues(values);
        } else {
            averageChartAdaptor.addValue(magnitude);
        }
    }

    // endregion

    // region Payload

    @Override public void onWindowChanged(SeriesWindow window) {
        // The gauge maximum is the upper limit for the unit readout, the light gauge range and the
        // XYZ readout; the gauge minimum is the XYZ lower limit.
        int unitUpperLimit = window.getGaugeMax();
        int xyzLimit = window.getGaugeMin();
        unitValueView.setUpperLimit(unitUpperLimit);
        xyzValueView.setLimits(xyzLimit, unitUpperLimit);
        lightGaugeView.setRange(unitUpperLimit);
        // The level is set before resubscribing, so the first new values reach the adaptor that is
        // now bound to the chart.
        setLevelOfDetail(window.isDetailedReadings() ? LEVEL_OF_DETAIL_HIGH : LEVEL_OF_DETAIL_LOW);
        // The earlier window's subscriptions are disposed, so only the new window feeds the views.
        disposeSubscriptions();
        subscribeToData(window);
    }

    @Override public ReadingsTask createPresenter() {
        // The presenter comes from the application component, like the injected fields.
        return ((App) getActivity().getApplication()).getComponent().readingsTask();
    }

    /**
     * Only 0 and 1 rebind the chart and change the XYZ readout's visibility; any other value is
     * just stored.
     */
    public void setLevelOfDetail(int levelOfDetail) {
        this.levelOfDetail = levelOfDetail;
        switch (levelOfDetail) {
            case LEVEL_OF_DETAIL_HIGH:
                xyzChartAdaptor.bindChart(lineChart);
                xyzValueView.setVisibility(View.VISIBLE);
            break;
            case LEVEL_OF_DETAIL_LOW:
                averageChartAdaptor.bindChart(lineChart);
                xyzValueView.setVisibility(View.GONE);
            break;
        }
    }

    // endregion

}
