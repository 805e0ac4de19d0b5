// Stand-in for the obfuscated sensor-stream library's event (com.github.a.a.a.a_2).
package com.github.a.a.a;

import android.hardware.SensorEvent;

/**
 * One sensor stream item: a value change, or an accuracy change, which carries no event.
 */
public class a_2 {

    private final SensorEvent event;

    a_2(final SensorEvent event) {
        this.event = event;
    }

    /** The value change's event, or null for an accuracy change. */
    public SensorEvent a() {
        return event;
    }
}
