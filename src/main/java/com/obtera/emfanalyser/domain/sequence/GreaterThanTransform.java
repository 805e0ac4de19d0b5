/*
 * Turns a stream of longs into flags that are true where a value exceeds the minimum fixed at
 * construction.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.Observable;

public class GreaterThanTransform implements Observable.Transformer<Long, Boolean> {

    final Long min;

    public GreaterThanTransform(final Long min) {

        this.min = min;
    }

    @Override
    public Observable<Boolean> call(final Observable<Long> upstream) {

        return upstream.map(GreaterThanFunction.create(this));
    }
}
