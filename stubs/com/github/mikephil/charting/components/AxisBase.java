// Stand-in for MPAndroidChart's axis base, com.github.mikephil.charting.components.AxisBase.
package com.github.mikephil.charting.components;

/** An axis; the stand-in chart draws none of its parts, it only keeps the switches. */
public class AxisBase extends ComponentBase {

    boolean labels = true;
    boolean axisLine = true;
    boolean gridLines = true;

    /** Switches the labels. */
    public void setDrawLabels(boolean enabled) {
        labels = enabled;
    }

    /** Switches the axis line. */
    public void setDrawAxisLine(boolean enabled) {
        axisLine = enabled;
    }

    /** Switches the grid lines. */
    public void setDrawGridLines(boolean enabled) {
        gridLines = enabled;
    }
}
