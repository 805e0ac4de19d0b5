/*
 * Adapts the throttled window stream to the fragment: each item is cast to a float array, reduced
 * to a magnitude by the fragment's calculator, and passed with its components to updateXyzValues.
 */
package com.obtera.emfanalyser.ui.fragment;

import rx.functions.Action1;

final class GaugeFragmentUnitListener implements Action1 {

    private final GaugeFragment fragment;

    private GaugeFragmentUnitListener(GaugeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GaugeFragment fragment) {
        return new GaugeFragmentUnitListener(fragment);
    }

    @Override public void call(Object result) {
        float[] values = (float[]) result;
        float magnitude = fragment.calculator.magnitude(values);
        fragment.updateXyzValues(values, magnitude);
    }

}
