/*
 * Extracts the raw values array from each sensor event. The single instance holds no state, and
 * SeriesWindow maps its sampled events through it.
 */
package com.obtera.emfanalyser.domain.smoothing;

import rx.functions.Func1;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;

final class SeriesValuesFunction implements Func1 {

    private static final SeriesValuesFunction INSTANCE = new SeriesValuesFunction();

    private SeriesValuesFunction() {

    }

    public static Func1 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object call(final Object o) {

        return ((ReactiveSensorEvent) o).getSensorEvent().values;
    }
}
