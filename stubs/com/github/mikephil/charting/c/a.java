// Stand-in for the obfuscated chart library's axis base (MPAndroidChart, package c).
package com.github.mikephil.charting.c;

/** An axis; the stand-in chart draws none of its parts, it only keeps the switches. */
public class a extends b {

    boolean labels = true;
    boolean axisLine = true;
    boolean gridLines = true;

    /** Switches the labels. */
    public void a(boolean enabled) {
        labels = enabled;
    }

    /** Switches the axis line. */
    public void b(boolean enabled) {
        axisLine = enabled;
    }

    /** Switches the grid lines. */
    public void c(boolean enabled) {
        gridLines = enabled;
    }
}
