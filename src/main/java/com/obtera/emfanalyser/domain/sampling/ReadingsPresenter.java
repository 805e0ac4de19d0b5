package com.obtera.emfanalyser.domain.sampling;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import com.google.android.gms.common.GoogleApiAvailability;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.holder.RateIntentFactory;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.smoothing.SeriesController;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.view.tone.BeepPlayer;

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
    private final BeepPlayer beepPlayer;
    private final Lazy<AppSettings> settings;
    private final BaselineTransform transform;
    private final boolean continuous;
    private final SmoothedSeries sequence;
    private final GoogleApiAvailability availability;
    private final RateIntentFactory rateIntentFactory;
    private final PublishSubject<Date> lastPromptDate;
    private final Observable<Boolean> ratingFlag;

    final RatingSettings ratingSettings;

    ReadingsPresenter(
            BeepPlayer beepPlayer,
            Lazy<AppSettings> settings,
            ToggleState continuous,
            BaselineTransform transform,
            SmoothedSeries sequence,
            RatingSettings ratingSettings,
            GoogleApiAvailability availability,
            RateIntentFactory rateIntentFactory,
            ValueHolder<Date> lastPrompt,
            Observable<Boolean> ratingFlag
        ) {
        // The toggle is read once, so later changes to it have no effect on this presenter.
        this.continuous = continuous.isEnabled();
        this.transform = transform;
        this.beepPlayer = beepPlayer;
        this.settings = settings;
        this.sequence = sequence;
        this.ratingSettings = ratingSettings;
        this.availability = availability;
        this.rateIntentFactory = rateIntentFactory;
        // Only the holder's value is kept, not the holder itself.
        this.lastPromptDate = lastPrompt.getValue();
        this.ratingFlag = ratingFlag;
    }

    /**
     * Replaces any listener already on the transform, and keeps the controller reachable from it.
     */
    private void bindTransformListener(BaselineTransform baseline, final SeriesController controller) {
        baseline.setListener(new BaselineTransform.Listener() {
            @Override
            public void onReset() {
                controller.stop();
            }

            @Override
            public void onProgress(int velocity, int maxVelocity) {
                controller.setRange(velocity, maxVelocity);
            }

            @Override
            public void onBaselineChanged(boolean hasBaseline) {
                if (hasBaseline) controller.resume();
                else controller.start();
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

            // The async start is only made when not in continuous mode.
            if (!continuous) controller.startAsync();

            try {
                // If the indicator fails, the controller is reset and the remaining steps still
                // run.
                beepPlayer.start();
                controller.flush();
            } catch (com.obtera.emfanalyser.ui.view.tone.ToneException e) {

                // Reset and continue
                controller.reset();
            }

            controller.setListener(sequence);

            // The listener is bound before the restored state is applied, so later transform
            // events reach the controller.
            bindTransformListener(transform, controller);

            // Handle possible restored transform
            if (transform.hasBaseline())
                controller.start();
            else controller.pause();
            // Collecting overrides the start or pause chosen just above.
            if (transform.isCollecting())
                controller.stop();

            // Handle any restored sound mode
            if (settings.get().isSoundOn()) {
                // This comes after the restore, so the stored sound mode wins over any sound state
                // from the earlier steps.
                controller.stopAsync();
            } else {
                controller.pauseAsync();
            }

            // Display prompt
            if (controller.handleResult(availability)) {

                // The enabled state follows ratingFlag, mapped through canRequestRating and then
                // observed on the main thread.
                controller.setEnabledWhen(
                        ratingFlag
                                .takeWhile(PresenterFunction.create(this))
                                .observeOn(AndroidSchedulers.mainThread())
                );

                // Records when the prompt was shown.
                lastPromptDate.onNext(new Date());
            }
        }
    }

    public void enableSound() {
        final SeriesController controller = getView();
        if (controller != null) {

            // The controller is updated first, then the setting is stored.
            controller.stopAsync();

            // Mode 0 turns the sound on
            settings.get().setSoundMode(0);
        }
    }

    public void disableSound() {
        final SeriesController controller = getView();
        if (controller != null) {

            // Mirrors enableSound, using mode 1 to store sound off.
            controller.pauseAsync();

            // Mode 1 turns the sound off
            settings.get().setSoundMode(1);
        }
    }

    /**
     * Runs even when no controller is attached.
     */
    public void applySampleSize() {
        transform.start(settings.get().getSampleSize());
    }

    public void resetBaseline() {
        final SeriesController controller = getView();

        if (controller != null) {
            // The controller is paused only when attached, and the baseline is left alone when it
            // is not.
            transform.resetBaseline();
            controller.pause();
        }
    }

    /**
     * Resets the transform without checking for a controller.
     */
    public void calibrate() {
        transform.reset();
    }

    public void onPause() {
        final SeriesController controller = getView();
        if (controller != null) {
            controller.close();
        }
    }

    public void disableRatingPrompt() {
        ratingSettings.disableRatingRequest();
    }

    /**
     * The request is disabled before the checker is set, so the prompt is not offered again even
     * if no controller is attached.
     */
    public void showRatingPrompt() {
        ratingSettings.disableRatingRequest();
        final SeriesController controller = getView();
        if (controller != null) {
            controller.setInstallChecker(rateIntentFactory);
        }
    }
}
