package com.obtera.emfanalyser.domain.smoothing;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;

/**
 * Reduces a float array to a single float by passing it to the calculator's magnitude.
 */
final class ArrayFunction implements b.c.e {

    private final VectorCalculator delegate;

    private ArrayFunction(final VectorCalculator delegate) {

        this.delegate = delegate;
    }

    public static b.c.e create(VectorCalculator math) {

        return new ArrayFunction(math);
    }

    @Override
    public Object a(final Object o) {

        return delegate.magnitude((float[]) o);
    }
}
