// Stand-in for the obfuscated chart library's y axis (MPAndroidChart, package c).
package com.github.mikephil.charting.c;

/** The y axis. */
public class g extends a {

    /** The side of the chart an axis, and the data sets bound to it, sits on. */
    public enum a_2 { LEFT, RIGHT }
}
