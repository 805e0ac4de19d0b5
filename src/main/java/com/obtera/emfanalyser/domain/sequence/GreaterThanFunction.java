/*
 * Maps a Long to true only when it strictly exceeds the transform's minimum: with a minimum of 7,
 * 7 gives false and 8 gives true.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.functions.Func1;

final class GreaterThanFunction implements Func1 {

    private final GreaterThanTransform transform;

    private GreaterThanFunction(final GreaterThanTransform transform) {

        this.transform = transform;
    }

    public static Func1 create(GreaterThanTransform transform) {
        return new GreaterThanFunction(transform);
    }

    @Override
    public Object call(final Object o) {
        return ((Long) o) > transform.min;
    }
}
