package com.obtera.emfanalyser.ui.fragment;

import b.c.b_2;

final class GaugeFragmentLightListener implements b_2 {

    private final GaugeFragment fragment;

    private GaugeFragmentLightListener(GaugeFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(GaugeFragment fragment) {
        return new GaugeFragmentLightListener(fragment);
    }

    /**
     * The result must be a float array of vector components; the magnitude is recomputed here per
     * raw sample.
     */
    @Override public void a(Object result) {
        float[] values = (float[]) result;
        float magnitude = fragment.calculator.magnitude(values);
        fragment.updateLightGauge(values, magnitude);
    }

}
