package com.obtera.emfanalyser.ui.fragment;

import b.c.b_2;

final class GaugeFragmentUnitListener implements b_2 {

    private final GaugeFragment fragment;

    private GaugeFragmentUnitListener(GaugeFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(GaugeFragment fragment) {
        return new GaugeFragmentUnitListener(fragment);
    }

    /**
     * Handles throttled samples, updating only the numeric readouts with the computed magnitude.
     */
    @Override public void a(Object result) {
        float[] values = (float[]) result;
        float magnitude = fragment.calculator.magnitude(values);
        fragment.updateXyzValues(values, magnitude);
    }

}
