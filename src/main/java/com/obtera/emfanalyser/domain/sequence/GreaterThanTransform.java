package com.obtera.emfanalyser.domain.sequence;

import b.c_2;

/**
 * Maps each Long to whether it is strictly greater than min.
 */
public class GreaterThanTransform implements c_2.c<Long, Boolean> {

    final Long min;

    public GreaterThanTransform(final Long min) {

        this.min = min;
    }

    @Override
    public c_2<Boolean> a(final c_2<Long> upstream) {

        return upstream.b(GreaterThanFunction.create(this));
    }
}
