// Stand-in for the obfuscated sensor-stream library's factory (com.github.a.a.a.c), an RxJava
// 1.3.8 stream over the SensorManager.
package com.github.a.a.a;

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
public class c {

    private final SensorManager manager;

    public c(final Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * While subscribed, listens to the default sensor of this type and emits an a_2 for each
     * value change and each accuracy change; unsubscribing unregisters. Does not handle
     * backpressure itself.
     */
    public Observable<a_2> b(final int sensorType) {
        return Observable.unsafeCreate(subscriber -> {
            final SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(final SensorEvent event) {
                    subscriber.onNext(new a_2(event));
                }

                @Override
                public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
                    subscriber.onNext(new a_2(null));
                }
            };
            manager.registerListener(listener, manager.getDefaultSensor(sensorType),
                    SensorManager.SENSOR_DELAY_UI);
            subscriber.add(Subscriptions.create(() -> manager.unregisterListener(listener)));
        });
    }
}
