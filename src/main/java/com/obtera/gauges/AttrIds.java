/*
 * Holds the attribute array that LightMetreView passes to obtainStyledAttributes and the position
 * of each attribute within it.
 */
package com.obtera.gauges;

public final class AttrIds {
    public static final class Styleable {

        public static final int[] LightMetreView = new int[]{2130772203, 2130772204, 2130772205, 2130772206};

        /**
         * Each index must match its element's position in the array above.
         */
        public static final int LightMetreView_default_min = 0;
        public static final int LightMetreView_default_max = 1;
        public static final int LightMetreView_colours = 2;
        public static final int LightMetreView_orientation = 3;
    }
}
