// Stand-in for the obfuscated chart library's component base (MPAndroidChart, package c).
package com.github.mikephil.charting.c;

/** A part of the chart that can be switched on or off, such as an axis or the legend. */
public class b {

    boolean enabled = true;

    /** Switches the whole component. */
    public void d(boolean enabled) {
        this.enabled = enabled;
    }
}
