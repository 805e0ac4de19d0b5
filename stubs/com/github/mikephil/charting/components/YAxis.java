// Stand-in for MPAndroidChart's y axis, com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

/** The y axis. */
public class YAxis extends AxisBase {

    /** The side of the chart an axis, and the data sets bound to it, sits on. */
    public enum AxisDependency { LEFT, RIGHT }
}
