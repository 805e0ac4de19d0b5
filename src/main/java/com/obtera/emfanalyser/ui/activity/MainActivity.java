/*
 * Main screen that drives calibration, beep sound and a rating prompt through the
 * ReadingsPresenter. Menu choices go to the presenter, and the presenter calls back through the
 * SeriesController methods. Those methods update soundOn, calibrationStep and volumeItemVisible
 * and then invalidate the menu, so onPrepareOptionsMenu redraws it from that state. Beeps come
 * from subscribing BaselineUpdateAction to the supplied SmoothedSeries, and the rate prompt from
 * subscribing RateRequestAction to a Boolean flag. Sound state, calibration state and the baseline
 * survive recreation through the saved-state bundle.
 */
package com.obtera.emfanalyser.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import rx.Observable;
import rx.Subscription;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.obtera.emfanalyser.App;
import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.sampling.ReadingsPresenter;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.smoothing.SeriesController;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.view.RateRequestView;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;

import java.io.IOException;

public class MainActivity extends MvpActivity implements SeriesController {

    /**
     * Injected in onCreate. It beeps once for each value of beepSeries and is closed in onDestroy.
     */
    protected BaselineIndicator beepPlayer;

    /**
     * Injected in onCreate, which must happen before restoreState is called on it. Its state is
     * saved under STATE_KEY_BASELINE.
     */
    protected BaselineTransform baselineTransform;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;

    @BindView(R.id.cancelCalibration)
    protected AppCompatButton cancelCalibrationButton;

    @BindView(R.id.calibrationProgressContainer)
    protected LinearLayout progressBarContainer;

    @BindView(R.id.rate_request)
    protected RateRequestView rateRequestView;

    @BindView(R.id.missing_sensor_notice)
    protected View missingSensorNotice;

    /**
     * Sets the volume item's title and icon, and decides whether setBeepSeries starts beeping. It
     * is kept across recreation.
     */
    private boolean soundOn;

    private boolean missingSensor = false;

    /**
     * Live subscription to beepSeries values. It is null or unsubscribed whenever no beeps are
     * running.
     */
    private Subscription beepSubscription;

    /**
     * Last series passed to setBeepSeries. Until one arrives, showSoundOn only records the flag.
     */
    private SmoothedSeries beepSeries;

    // 0: calibrated, 1: calibrating, 2: not calibrated
    private int calibrationStep = 2;

    /**
     * Read by onPrepareOptionsMenu to show or hide the volume item.
     */
    private boolean volumeItemVisible = true;

    /**
     * Subscription waiting for the first true rating flag. It is kept so a repeated request does
     * not subscribe twice, and so onDestroy can cancel it.
     */
    private Subscription rateRequestSubscription = null;

    /**
     * LIFECYCLE
     */
    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_main);
        // Views must be bound before any code below touches them.
        ButterKnife.bind(this);

        if (missingSensor) showMissingSensor();

        ((App) getApplication()).getComponent().inject(this);
        // Injection must come before this block because restoreState needs baselineTransform. The
        // keys match those written in onSaveInstanceState.
        if (savedState != null) {
            soundOn = savedState.getBoolean("KEY_IS_SOUND_ON");
            calibrationStep = savedState.getInt("KEY_CALIBRATION_STATE");
            baselineTransform.restoreState(savedState.getParcelable("STATE_KEY_BASELINE"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        //close custom views
        if (beepPlayer != null) try {
            beepPlayer.close();
        } catch (final IOException ignored) {
        }
        // The rate prompt's subscription would keep this activity until the rating flag emits.
        if (rateRequestSubscription != null) rateRequestSubscription.unsubscribe();

        //and ourselves
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final ReadingsPresenter presenter = (ReadingsPresenter) getPresenter();
        // Stays true for the items handled here; only unknown items defer to the superclass.
        boolean handled = true;

        //Handle action bar item clicks here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        //as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.action_volume:
                // soundOn itself changes only through showSoundOn, showSoundOff or restored state,
                // not in this handler.
                if (soundOn) presenter.disableSound();
                else presenter.enableSound();

                break;
            case R.id.action_calibration:
                // While calibrating (step 1), a click does nothing here; onPrepareOptionsMenu also
                // disables the item in that state.
                if (calibrationStep == 0) presenter.resetBaseline();
                else if (calibrationStep == 2) presenter.startCalibration();
                break;
            case R.id.action_open_preferences:
                presenter.openSettings();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onPause() {
        // Dropping the subscription on pause stops the beeps while the screen is
        // hidden; showSoundOn re-creates it when needed.
        if (beepSubscription != null) {
            beepSubscription.unsubscribe();
            beepSubscription = null;
        }
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        //Toggle Volume Menu item
        final MenuItem volumeItem = menu.findItem(R.id.action_volume);
        // findItem returns null if the menu has no such item, so each block is guarded.
        if (volumeItem != null) {
            volumeItem.setVisible(volumeItemVisible);
            volumeItem.setTitle(soundOn ? R.string.action_volume_on : R.string.action_volume_mute);
            volumeItem.setIcon(soundOn ? R.mipmap.ic_volume_up_white_24dp : R.mipmap.ic_volume_off_white_24dp);
        }

        //Setup calibration Menu Item
        final MenuItem baselineItem = menu.findItem(R.id.action_calibration);
        if (baselineItem != null) {
            switch (calibrationStep) {
                case 2:
                    baselineItem.setEnabled(true);
                    baselineItem.setTitle(R.string.action_calibrate);
                    break;
                case 1:
                    baselineItem.setEnabled(false);
                    baselineItem.setTitle(R.string.action_calibrating);
                    break;
                case 0:
                    baselineItem.setEnabled(true);
                    baselineItem.setTitle(R.string.action_decalibrate);
                    break;
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        //resume presentation pipeline
        ((ReadingsPresenter) getPresenter()).start();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("KEY_IS_SOUND_ON", soundOn);
        outState.putInt("KEY_CALIBRATION_STATE", calibrationStep);
        outState.putParcelable("STATE_KEY_BASELINE", baselineTransform.saveState());
    }

    /**
     * RATE REQUEST METHODS
     */
    final void showRateRequest() {
        // Either choice hides the prompt and clears the listener, so a second tap cannot reach the
        // presenter again.
        rateRequestView.setListener(new RateRequestView.Listener() {
            @Override
            public void onPositive(final RateRequestView view) {
                view.setVisibility(View.GONE);
                ((ReadingsPresenter) getPresenter()).openRatePage();
                view.setListener(null);
            }

            @Override
            public void onNegative(final RateRequestView view) {
                view.setVisibility(View.GONE);
                ((ReadingsPresenter) getPresenter()).disableRatingPrompt();
                view.setListener(null);
            }
        });
        rateRequestView.setVisibility(View.VISIBLE);
    }

    /**
     * PROGRESS METHODS
     */
    private void showCancelableProgress() {
        // The listener is attached here and removed in hideCancelableProgress, so the button
        // reaches the presenter only while progress is shown.
        cancelCalibrationButton.setOnClickListener(CancelClickListener.create(this));
        // runOnUiThread runs the task at once when called on the UI thread and posts it there
        // otherwise, so this can be called from any thread.
        runOnUiThread(ShowProgressRunnable.create(this));
    }

    private void hideCancelableProgress() {
        cancelCalibrationButton.setOnClickListener(null);
        runOnUiThread(HideProgressRunnable.create(this));
    }

    final void onCancelCalibrationClick() {
        ((ReadingsPresenter) presenter).cancelCalibration();
    }

    /**
     * VIEW CONTROLLER INTERFACE
     */
    @Override
    public void showCalibrationProgress(final int count, final int windowSize) {
        // The window size becomes the bar maximum and the count the progress.
        runOnUiThread(UpdateProgressRunnable.create(this, windowSize, count));
    }

    @Override
    public void showRateRequestWhen(final Observable<Boolean> ratingFlag) {
        // Only one waiting subscription exists at a time. Once take(1) has delivered, the
        // subscription ends, and a later request can subscribe again.
        if (rateRequestSubscription == null || rateRequestSubscription.isUnsubscribed()) {
            // The filter passes only true values, so the prompt appears on the first true flag and
            // never on a false one.
            rateRequestSubscription = ratingFlag.filter(SoundStateMapper.getInstance())
                    .take(1)
                    .subscribe(RateRequestAction.create(this));
        }
    }

    @Override
    public void openRatePage(final InstallChecker rateIntentFactory) {
        startActivity(rateIntentFactory.createRateIntent(this));
    }

    @Override
    public void setBeepSeries(final SmoothedSeries series) {
        beepSeries = series;
        // If sound was already on, the beeps restart against the new series.
        if (soundOn) showSoundOn();
    }

    @Override
    public boolean hasPlayStore(final GoogleApiAvailability availability) {
        // 0 is the Play services success code, so this returns true only when the services are
        // available and usable.
        return availability.isGooglePlayServicesAvailable(this) == 0;
    }

    @Override
    public void showCalibrated() {
        calibrationStep = 0;

        hideCancelableProgress();
        invalidateOptionsMenu();
    }

    @Override
    public void showMissingSensor() {
        missingSensor = true;

        // The notice is shown only if the view is already bound; otherwise only the flag is set.
        if (missingSensorNotice != null) missingSensorNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCalibrating() {
        calibrationStep = 1;

        showCancelableProgress();
        invalidateOptionsMenu();
    }

    @Override
    public void showSoundOn() {
        soundOn = true;
        // Subscribes only when no live subscription exists and a series has been supplied via
        // setBeepSeries.
        if ((beepSubscription == null || beepSubscription.isUnsubscribed())
                && beepSeries != null) {
            // Each value the series emits triggers one beep through BaselineUpdateAction.
            beepSubscription = beepSeries.getValues()
                    .subscribe(BaselineUpdateAction.create(this));
        }
        invalidateOptionsMenu();
    }

    @Override
    public void showNotCalibrated() {
        calibrationStep = 2;
        invalidateOptionsMenu();
    }

    @Override
    public void showSoundOff() {
        soundOn = false;
        // The dead subscription stays in the field; showSoundOn sees that it is unsubscribed and
        // subscribes again.
        if (beepSubscription != null && !beepSubscription.isUnsubscribed())
            beepSubscription.unsubscribe();
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showCalibrationCancelled() {
        // Hides the progress first, then returns the menu to the not-calibrated state (step 2).
        hideCancelableProgress();
        showNotCalibrated();
    }

    @Override
    public void hideSoundItem() {
        volumeItemVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showSoundItem() {
        volumeItemVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(this, PrefsActivity.class));
    }

    @Override
    public ReadingsPresenter createPresenter() {
        // The presenter comes from the application's dependency component, like the injected
        // fields.
        return ((App) getApplication()).getComponent().readingsPresenter();
    }
}
