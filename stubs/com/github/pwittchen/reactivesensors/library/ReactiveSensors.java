// Stand-in for ReactiveSensors' factory,
// com.github.pwittchen.reactivesensors.library.ReactiveSensors, an RxJava 1.3.8 stream over the
// SensorManager.
package com.github.pwittchen.reactivesensors.library;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Makes streams of sensor events.
 */
public class ReactiveSensors {

    private final SensorManager manager;

    public ReactiveSensors(final Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * While subscribed, listens to the default sensor of this type and emits a ReactiveSensorEvent for each
     * value change and each accuracy change; unsubscribing unregisters. Does not handle
     * backpressure itself.
     */
    public Observable<ReactiveSensorEvent> observeSensor(final int sensorType) {
        return Observable.unsafeCreate(subscriber -> {
            final SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(final SensorEvent event) {
                    subscriber.onNext(new ReactiveSensorEvent(event));
                }

                @Override
                public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
                    subscriber.onNext(new ReactiveSensorEvent(null));
                }
            };
            // The rate is SENSOR_DELAY_UI, not the library's default NORMAL. A missing sensor
            // gives silence here, not an error.
            manager.registerListener(listener, manager.getDefaultSensor(sensorType),
                    SensorManager.SENSOR_DELAY_UI);
            subscriber.add(Subscriptions.create(() -> manager.unregisterListener(listener)));
        });
    }
}
