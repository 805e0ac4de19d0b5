package com.obtera.emfanalyser.domain.sequence;

final class GreaterThanFunction implements b.c.e {

    private final GreaterThanTransform function;

    private GreaterThanFunction(final GreaterThanTransform function) {

        this.function = function;
    }

    public static b.c.e create(GreaterThanTransform transform) {
        return new GreaterThanFunction(transform);
    }

    @Override
    public Object a(final Object o) {
        // Unboxes both values, so a null input or a null min throws.
        return ((Long) o) > function.min;
    }
}
