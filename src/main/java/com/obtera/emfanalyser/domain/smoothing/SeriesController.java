package com.obtera.emfanalyser.domain.smoothing;

import rx.Observable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obtera.emfanalyser.domain.holder.InstallChecker;

/**
 * The main screen as the readings presenter drives it: the calibration state and its progress, the
 * sound, the missing-sensor notice, the rating prompt and the way to the settings.
 */
public interface SeriesController extends MvpView {

    void showCalibrationProgress(final int count, final int windowSize);

    void showRateRequestWhen(final Observable<Boolean> ratingFlag);

    void openRatePage(final InstallChecker rateIntentFactory);

    void setBeepSeries(final SmoothedSeries series);

    boolean hasPlayStore(final GoogleApiAvailability availability);

    void showCalibrated();

    void showMissingSensor();

    void showCalibrating();

    void showSoundOn();

    void showNotCalibrated();

    void showSoundOff();

    void showCalibrationCancelled();

    void hideSoundItem();

    void showSoundItem();

    void openSettings();
}
