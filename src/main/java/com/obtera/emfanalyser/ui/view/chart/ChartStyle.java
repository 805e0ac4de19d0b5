/*
 * Gives a line chart a fixed bare look: touch, grid, description, legend, axis lines and labels
 * are all off, and the Y range scales to the visible data. Each data set becomes a plain line of
 * the configured width, with no circles or values, plotted against the left axis.
 */
package com.obtera.emfanalyser.ui.view.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

public class ChartStyle {

  private final float lineWidth;

  public ChartStyle(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  void styleChart(LineChart chart) {
    chart.setAutoScaleMinMaxEnabled(true);
    chart.setDrawGridBackground(false);
    chart.setDescription(null);
    chart.setTouchEnabled(false);

    chart.getAxisLeft().setDrawGridLines(false);
    chart.getAxisLeft().setDrawAxisLine(false);
    chart.getAxisLeft().setDrawLabels(false);
    chart.getXAxis().setEnabled(false);

    chart.getAxisRight().setDrawGridLines(false);
    chart.getAxisRight().setDrawAxisLine(false);
    chart.getXAxis().setDrawGridLines(false);
    chart.getXAxis().setDrawLabels(false);
    chart.getXAxis().setDrawAxisLine(false);

    chart.getLegend().setEnabled(false);
  }

  void styleDataSet(LineDataSet dataSet) {
    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
    dataSet.setDrawCircles(false);
    dataSet.setDrawValues(false);
    dataSet.setLineWidth(lineWidth);
  }
}
