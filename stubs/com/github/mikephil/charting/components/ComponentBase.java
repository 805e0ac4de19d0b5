// Stand-in for MPAndroidChart's component base,
// com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

/** A part of the chart that can be switched on or off, such as an axis or the legend. */
public class ComponentBase {

    boolean enabled = true;

    /** Switches the whole component. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
