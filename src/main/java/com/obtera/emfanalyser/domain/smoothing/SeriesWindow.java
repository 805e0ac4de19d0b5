package com.obtera.emfanalyser.domain.smoothing;

import b.c_2;

import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.github.a.a.a.a_2;

import java.util.concurrent.TimeUnit;

/**
 * Exposes baseline-corrected sample arrays as two streams, one at the full rate and one throttled,
 * with window settings read from the config on each call.
 */
public class SeriesWindow {

    private final AppSettings config;
    private final c_2<float[]> values;
    private final c_2<float[]> throttled;

    public SeriesWindow(
            final c_2<a_2> sampleSource,
            final BaselineTransform baseline,
            final AppSettings config) {

        this.config = config;
        final c_2<float[]> sampled = sampleSource
                .a(config.getDelayMs(), TimeUnit.MILLISECONDS)
                .b(SeriesValuesFunction.getInstance());
        // Only values counts samples towards a calibration; the throttled stream only subtracts.
        values = sampled.a(baseline);
        throttled = sampled.a(baseline.correction())
                .a(config.getSampleIntervalMs(), TimeUnit.MILLISECONDS);
    }

    public c_2<float[]> getValues() {

        return values.a(b.a.b.a_2.a());
    }

    public c_2<float[]> getThrottledValues() {
        return throttled
                .a(b.a.b.a_2.a());
    }

    /**
     * The size is read from the gauge maximum setting, so a change to that setting takes effect
     * here on the next call.
     */
    public int getWindowSize() {
        return config.getGaugeMax();
    }

    /**
     * The count is read from the gauge minimum setting.
     */
    public int getCount() {
        return config.getGaugeMin();
    }

    public boolean isEnabled() {
        return config.isDetailedReadings();
    }
}
