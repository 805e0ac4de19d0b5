// Stand-in for ReactiveSensors' event,
// com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent.
package com.github.pwittchen.reactivesensors.library;

import android.hardware.SensorEvent;

/**
 * One sensor stream item: a value change, or an accuracy change, which carries no event.
 */
public class ReactiveSensorEvent {

    private final SensorEvent event;

    ReactiveSensorEvent(final SensorEvent event) {
        this.event = event;
    }

    /** The value change's event, or null for an accuracy change. */
    public SensorEvent getSensorEvent() {
        return event;
    }
}
