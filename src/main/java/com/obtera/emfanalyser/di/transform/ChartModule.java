/*
 * Builds the adaptors for the xyz and average line charts, both from a ChartStyle whose line width
 * is read from an integer resource.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.ChartStyle;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;

public class ChartModule {


    public XyzLineChartAdaptor provideXyzChart(
            ChartStyle style
    ){
        return new XyzLineChartAdaptor(style);
    }


    public ChartStyle provideChartStyle(Application application){

        // getInteger yields an int that is widened to float, so the width is whole-valued; a
        // resource of 2 gives 2.0f.
        float lineWidth = application.getResources().getInteger(R.integer.chart_line_width);

        return new ChartStyle(lineWidth);
    }


    public AverageLineChartAdaptor provideAverageChart(
            ChartStyle style
    ){
        return new AverageLineChartAdaptor(style);
    }
}
