/*
 * Adapts the full-rate window stream to the fragment: each item is cast to a float array, reduced
 * to a magnitude by the fragment's calculator, and passed with its components to updateLightGauge.
 */
package com.obtera.emfanalyser.ui.fragment;

import rx.functions.Action1;

final class GaugeFragmentLightListener implements Action1 {

    private final GaugeFragment fragment;

    private GaugeFragmentLightListener(GaugeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GaugeFragment fragment) {
        return new GaugeFragmentLightListener(fragment);
    }

    @Override public void call(Object result) {
        float[] values = (float[]) result;
        float magnitude = fragment.calculator.magnitude(values);
        fragment.updateLightGauge(values, magnitude);
    }

}
