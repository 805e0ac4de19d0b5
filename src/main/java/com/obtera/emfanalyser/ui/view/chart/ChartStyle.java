package com.obtera.emfanalyser.ui.view.chart;

import com.github.mikephil.charting.c.g;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.h;

public class ChartStyle {

  private final float lineWidth;

  public ChartStyle(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  /**
   * Disables touch, grid, description and legend so the chart only shows the lines, with auto
   * scaling on.
   */
  void styleChart(LineChart chart) {
    chart.setAutoScaleMinMaxEnabled(true);
    chart.setDrawGridBackground(false);
    chart.setDescription(null);
    chart.setTouchEnabled(false);

    chart.getAxisLeft().c(false);
    chart.getAxisLeft().b(false);
    chart.getAxisLeft().a(false);
    chart.getXAxis().d(false);

    chart.getAxisRight().c(false);
    chart.getAxisRight().b(false);
    chart.getXAxis().c(false);
    chart.getXAxis().a(false);
    chart.getXAxis().b(false);

    chart.getLegend().d(false);
  }

  /**
   * Binds the set to the left axis and applies the configured line width.
   */
  void styleDataSet(h dataSet) {
    dataSet.a(g.a_2.LEFT);
    dataSet.b(false);
    dataSet.a(false);
    dataSet.a(lineWidth);
  }
}
