package com.obtera.emfanalyser.domain.sampling2;

import rx.Observable;

import com.github.a.a.a.a_2;
import com.github.a.a.a.c;

/**
 * Wraps a sample source so callers can ask for samples at a given period.
 */
public class SampleSource {

    private final c source;

    public SampleSource(final c source) {

        this.source = source;
    }

    /**
     * The period is passed through unchanged to the wrapped source.
     */
    public Observable<a_2> sampleAt(int period) {
        return source.b(period);
    }
}
