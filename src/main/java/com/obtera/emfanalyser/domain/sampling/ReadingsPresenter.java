package com.obtera.emfanalyser.domain.sampling;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import com.google.android.gms.common.GoogleApiAvailability;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.smoothing.SeriesController;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;

import dagger.Lazy;

import java.util.Date;

/**
 * Binds the baseline transform, the sound mode and the rating prompt to the controller view.
 */
public class ReadingsPresenter
        extends MvpBasePresenter<SeriesController> {

    /**
     * Drives a SeriesController from the baseline transform, the sound setting and the rating
     * prompt.
     */
    private final BaselineIndicator beepPlayer;
    private final Lazy<AppSettings> settings;
    private final BaselineTransform transform;
    private final boolean hasSensor;
    private final SmoothedSeries beepSeries;
    private final GoogleApiAvailability availability;
    private final InstallChecker rateIntentFactory;
    private final PublishSubject<Date> ratingDates;
    private final Observable<Boolean> ratingFlag;

    final RatingSettings ratingSettings;

    ReadingsPresenter(
            BaselineIndicator beepPlayer,
            Lazy<AppSettings> settings,
            ToggleState sensorAvailability,
            BaselineTransform transform,
            SmoothedSeries beepSeries,
            RatingSettings ratingSettings,
            GoogleApiAvailability availability,
            InstallChecker rateIntentFactory,
            ValueHolder<Date> ratingDates,
            Observable<Boolean> ratingFlag
        ) {
        // The toggle is read once, so later changes to it have no effect on this presenter.
        this.hasSensor = sensorAvailability.isEnabled();
        this.transform = transform;
        this.beepPlayer = beepPlayer;
        this.settings = settings;
        this.beepSeries = beepSeries;
        this.ratingSettings = ratingSettings;
        this.availability = availability;
        this.rateIntentFactory = rateIntentFactory;
        // Only the holder's value is kept, not the holder itself.
        this.ratingDates = ratingDates.getValue();
        this.ratingFlag = ratingFlag;
    }

    /**
     * Replaces any listener already on the transform, and keeps the controller reachable from it.
     */
    private void bindTransformListener(BaselineTransform baseline, final SeriesController controller) {
        baseline.setListener(new BaselineTransform.Listener() {
            @Override
            public void onReset() {
                controller.showCalibrating();
            }

            @Override
            public void onProgress(int count, int windowSize) {
                controller.showCalibrationProgress(count, windowSize);
            }

            @Override
            public void onBaselineChanged(boolean cancelled) {
                if (cancelled) controller.showCalibrationCancelled();
                else controller.showCalibrated();
            }
        });
    }

    /**
     * Does nothing without a controller. The steps run in order, and later ones can override
     * earlier controller state.
     */
    public void start() {
        final SeriesController controller = getView();
        if (controller != null) {

            // The missing-sensor notice shows only when there is no sensor.
            if (!hasSensor) controller.showMissingSensor();

            try {
                // If the beep player fails, the sound item is hidden and the remaining steps
                // still run.
                beepPlayer.start();
                controller.showSoundItem();
            } catch (com.obtera.emfanalyser.ui.view.tone.ToneException e) {

                // Hide the sound item and continue
                controller.hideSoundItem();
            }

            controller.setBeepSeries(beepSeries);

            // The listener is bound before the restored state is applied, so later transform
            // events reach the controller.
            bindTransformListener(transform, controller);

            // Handle possible restored transform
            if (transform.hasBaseline())
                controller.showCalibrated();
            else controller.showNotCalibrated();
            // Collecting overrides the state chosen just above.
            if (transform.isCollecting())
                controller.showCalibrating();

            // Handle any restored sound mode
            if (settings.get().isSoundOn()) {
                // This comes after the restore, so the stored sound mode wins over any sound state
                // from the earlier steps.
                controller.showSoundOn();
            } else {
                controller.showSoundOff();
            }

            // Display prompt
            if (controller.hasPlayStore(availability)) {

                // The rate request follows ratingFlag while canRequestRating holds, observed on the
                // main thread.
                controller.showRateRequestWhen(
                        ratingFlag
                                .takeWhile(PresenterFunction.create(this))
                                .observeOn(AndroidSchedulers.mainThread())
                );

                // Today's date decides the rating flag.
                ratingDates.onNext(new Date());
            }
        }
    }

    public void enableSound() {
        final SeriesController controller = getView();
        if (controller != null) {

            // The controller is updated first, then the setting is stored.
            controller.showSoundOn();

            // Mode 0 turns the sound on
            settings.get().setSoundMode(0);
        }
    }

    public void disableSound() {
        final SeriesController controller = getView();
        if (controller != null) {

            // Mirrors enableSound, using mode 1 to store sound off.
            controller.showSoundOff();

            // Mode 1 turns the sound off
            settings.get().setSoundMode(1);
        }
    }

    /**
     * Runs even when no controller is attached.
     */
    public void startCalibration() {
        transform.start(settings.get().getSampleSize());
    }

    public void resetBaseline() {
        final SeriesController controller = getView();

        if (controller != null) {
            // The baseline is removed only when a controller is attached, and left alone when none
            // is.
            transform.resetBaseline();
            controller.showNotCalibrated();
        }
    }

    /**
     * Cancels the calibration without checking for a controller.
     */
    public void cancelCalibration() {
        transform.cancel();
    }

    public void openSettings() {
        final SeriesController controller = getView();
        if (controller != null) {
            controller.openSettings();
        }
    }

    public void disableRatingPrompt() {
        ratingSettings.disableRatingRequest();
    }

    /**
     * The request is disabled before the rate page opens, so the prompt is not offered again even
     * if no controller is attached.
     */
    public void openRatePage() {
        ratingSettings.disableRatingRequest();
        final SeriesController controller = getView();
        if (controller != null) {
            controller.openRatePage(rateIntentFactory);
        }
    }
}
