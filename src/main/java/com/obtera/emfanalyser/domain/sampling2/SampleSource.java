package com.obtera.emfanalyser.domain.sampling2;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.github.pwittchen.reactivesensors.library.ReactiveSensors;

/**
 * Wraps a sample source so callers can ask for samples at a given period.
 */
public class SampleSource {

    private final ReactiveSensors source;

    public SampleSource(final ReactiveSensors source) {

        this.source = source;
    }

    /**
     * The period is passed through unchanged to the wrapped source.
     */
    public Observable<ReactiveSensorEvent> sampleAt(int period) {
        return source.observeSensor(period);
    }
}
