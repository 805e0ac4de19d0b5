/*
 * Builds one Observable of floats in the constructor from sampling, baseline correction, vector
 * reduction and the DelayedEmitter. The correction map only subtracts, so calibration counting
 * happens on another stream. The emitter and baseline are shared with their other users, so range
 * and baseline changes made there show up in this stream.
 */
package com.obtera.emfanalyser.domain.smoothing;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.settings.AppSettings;

import java.util.concurrent.TimeUnit;

public class SmoothedSeries {

    private final Observable<Float> series;
    public SmoothedSeries(
            final Observable<ReactiveSensorEvent> sensorEvents,
            final AppSettings config,
            final DelayedEmitter delayedEmitter,
            final BaselineTransform baseline,
            final VectorCalculator calculator) {

        // sample values, minus baseline, reduced to a single float, emitted at a value-dependent rate
        series = sensorEvents
                .sample(config.getDelayMs(), TimeUnit.MILLISECONDS)
                .map(ValuesFunction.getInstance())
                .compose(baseline.correction())
                .map(ArrayFunction.create(calculator))
                .lift(delayedEmitter);
    }

    public Observable<Float> getValues() {

        // Values are delivered on the Android main thread.
        return series.observeOn(AndroidSchedulers.mainThread());
    }
}
