// Stand-in for ReactiveSensors' filters,
// com.github.pwittchen.reactivesensors.library.ReactiveSensorFilter, as RxJava 1.3.8 functions.
package com.github.pwittchen.reactivesensors.library;

import rx.functions.Func1;

/**
 * Filters for sensor streams.
 */
public final class ReactiveSensorFilter {

    private static final Func1<ReactiveSensorEvent, Boolean> VALUE_CHANGES = new Func1<ReactiveSensorEvent, Boolean>() {
        @Override
        public Boolean call(final ReactiveSensorEvent item) {
            return item.getSensorEvent() != null;
        }
    };

    private ReactiveSensorFilter() {
    }

    /** Keeps the value changes and drops the accuracy changes. */
    public static Func1<ReactiveSensorEvent, Boolean> filterSensorChanged() {
        return VALUE_CHANGES;
    }
}
