package com.obtera.emfanalyser.domain.smoothing;

import rx.Observable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obtera.emfanalyser.domain.holder.RateIntentFactory;

/**
 * Lifecycle and configuration contract for a series, offering both synchronous and asynchronous
 * variants of start, stop and pause.
 */
public interface SeriesController extends MvpView {

    void setRange(final int min, final int max);

    void setEnabledWhen(final Observable<Boolean> observable);

    void setInstallChecker(final RateIntentFactory rateIntentFactory);

    void setListener(final SmoothedSeries listener);

    boolean handleResult(final GoogleApiAvailability result);

    void start();

    void startAsync();

    void stop();

    void stopAsync();

    void pause();

    void pauseAsync();

    void resume();

    void reset();

    void flush();

    void close();
}
