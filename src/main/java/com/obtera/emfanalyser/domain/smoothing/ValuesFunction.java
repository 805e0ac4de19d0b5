/*
 * Stateless mapping from a sensor event to its values array, shared as one instance.
 * SmoothedSeries applies it before the baseline correction.
 */
package com.obtera.emfanalyser.domain.smoothing;

import rx.functions.Func1;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;

final class ValuesFunction implements Func1 {

    private static final ValuesFunction INSTANCE = new ValuesFunction();

    private ValuesFunction() {

    }

    public static Func1 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object call(final Object o) {

        return ((ReactiveSensorEvent) o).getSensorEvent().values;
    }
}
