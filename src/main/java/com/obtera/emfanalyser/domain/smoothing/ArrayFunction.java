package com.obtera.emfanalyser.domain.smoothing;

import rx.functions.Func1;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;

/**
 * Reduces a float array to a single float by passing it to the calculator's magnitude.
 */
final class ArrayFunction implements Func1 {

    private final VectorCalculator delegate;

    private ArrayFunction(final VectorCalculator delegate) {

        this.delegate = delegate;
    }

    public static Func1 create(VectorCalculator math) {

        return new ArrayFunction(math);
    }

    @Override
    public Object call(final Object o) {

        return delegate.magnitude((float[]) o);
    }
}
