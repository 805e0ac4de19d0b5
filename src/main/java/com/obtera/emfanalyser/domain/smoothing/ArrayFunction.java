/*
 * Reduces each float[] sample to one value through the VectorCalculator's magnitude method.
 * SmoothedSeries uses it to turn corrected readings into the floats that DelayedEmitter paces.
 */
package com.obtera.emfanalyser.domain.smoothing;

import rx.functions.Func1;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;

final class ArrayFunction implements Func1 {

    private final VectorCalculator calculator;

    private ArrayFunction(final VectorCalculator calculator) {

        this.calculator = calculator;
    }

    public static Func1 create(VectorCalculator calculator) {

        return new ArrayFunction(calculator);
    }

    @Override
    public Object call(final Object o) {

        return calculator.magnitude((float[]) o);
    }
}
