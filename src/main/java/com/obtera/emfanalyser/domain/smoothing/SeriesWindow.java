package com.obtera.emfanalyser.domain.smoothing;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;

import java.util.concurrent.TimeUnit;

/**
 * Exposes baseline-corrected sample arrays as two streams, one at the full rate and one throttled,
 * with window settings read from the config on each call.
 */
public class SeriesWindow {

    private final AppSettings config;
    private final Observable<float[]> values;
    private final Observable<float[]> throttled;

    public SeriesWindow(
            final Observable<ReactiveSensorEvent> sensorEvents,
            final BaselineTransform baseline,
            final AppSettings config) {

        this.config = config;
        final Observable<float[]> sampled = sensorEvents
                .sample(config.getDelayMs(), TimeUnit.MILLISECONDS)
                .map(SeriesValuesFunction.getInstance());
        // Only values counts samples towards a calibration; the throttled stream only subtracts.
        values = sampled.compose(baseline);
        throttled = sampled.compose(baseline.correction())
                .sample(config.getSampleIntervalMs(), TimeUnit.MILLISECONDS);
    }

    public Observable<float[]> getValues() {

        return values.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<float[]> getThrottledValues() {
        return throttled
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Read from the gauge maximum setting, so a change to that setting takes effect here on the
     * next call.
     */
    public int getGaugeMax() {
        return config.getGaugeMax();
    }

    /**
     * Read from the gauge minimum setting.
     */
    public int getGaugeMin() {
        return config.getGaugeMin();
    }

    public boolean isDetailedReadings() {
        return config.isDetailedReadings();
    }
}
