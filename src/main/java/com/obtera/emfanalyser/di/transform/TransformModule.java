/*
 * Builds the sensor-processing objects: the magnetic-field event stream, the vector calculator,
 * the baseline transform, the delayed emitter configured from settings, and the SmoothedSeries
 * that combines them. The module holds no state, so each call constructs new objects from its
 * arguments alone.
 */
package com.obtera.emfanalyser.di.transform;

import android.hardware.Sensor;

import rx.Observable;
import rx.schedulers.Schedulers;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.github.pwittchen.reactivesensors.library.ReactiveSensorFilter;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.sampling2.SampleSource;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;

public class TransformModule {
    public Observable<ReactiveSensorEvent> createSensorObservable(ToggleState sensorAvailability, SampleSource sampleSource) {
        Observable<ReactiveSensorEvent> sensorEvents;
        // When the toggle is off, Observable.empty() is returned and no sensor is sampled.
        if (sensorAvailability.isEnabled()) {
            // onBackpressureBuffer buffers events without bound when downstream is slower, instead
            // of failing on backpressure. The filter keeps only sensor-change events and drops
            // accuracy-change ones.
            sensorEvents = sampleSource.observeSensor(Sensor.TYPE_MAGNETIC_FIELD)
                    .onBackpressureBuffer().filter(ReactiveSensorFilter.filterSensorChanged());
        } else {
            sensorEvents = Observable.empty();
        }
        return sensorEvents;
    }

    public VectorCalculator createVectorCalculator() {
        return new VectorCalculator();
    }

    public SmoothedSeries createSampler(Observable<ReactiveSensorEvent> readings, SharedPreferencesSettings settings,
            BaselineTransform baseline, VectorCalculator calculator, DelayedEmitter delayedEmitter) {
        return new SmoothedSeries(readings, settings, delayedEmitter, baseline, calculator);
    }

    public DelayedEmitter createSequence(SharedPreferencesSettings settings) {
        // The emitter runs on the computation scheduler with the short and long delays from
        // settings (50 and 1500 ms in SharedPreferencesSettings). The gauge maximum (default 200)
        // is read once here, so a later change to that preference does not reach this instance.
        DelayedEmitter instance = new DelayedEmitter(Schedulers.computation(),
                settings.getShortDelayMs(), settings.getLongDelayMs());
        instance.setUpperBound(settings.getGaugeMax());

        return instance;
    }

    public BaselineTransform createBaselineTransform() {
        return new BaselineTransform();
    }
}
