package com.obtera.emfanalyser.domain.sampling2;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.github.pwittchen.reactivesensors.library.ReactiveSensors;

/**
 * Wraps the sensor streams so callers can ask for the events of a sensor type.
 */
public class SampleSource {

    private final ReactiveSensors source;

    public SampleSource(final ReactiveSensors source) {

        this.source = source;
    }

    /**
     * The sensor type is passed through unchanged to the wrapped source.
     */
    public Observable<ReactiveSensorEvent> observeSensor(int sensorType) {
        return source.observeSensor(sensorType);
    }
}
