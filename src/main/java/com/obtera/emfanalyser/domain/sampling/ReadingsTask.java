/*
 * Presenter whose run() builds a SeriesWindow from the sensor stream, the shared baseline
 * transform and the current app settings, then passes it to the attached FilterListener through
 * onWindowChanged. When no view is attached, run() does nothing.
 */
package com.obtera.emfanalyser.domain.sampling;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.smoothing.FilterListener;
import com.obtera.emfanalyser.domain.smoothing.SeriesWindow;

import dagger.Lazy;

public class ReadingsTask extends MvpBasePresenter<FilterListener> {

    private final Observable<ReactiveSensorEvent> sensorSource;
    private final Lazy<AppSettings> settings;
    private final BaselineTransform baseline;

    ReadingsTask(
            Observable<ReactiveSensorEvent> sensorSource,
            Lazy<AppSettings> settings,
            BaselineTransform baseline
        ) {

        this.sensorSource = sensorSource;
        this.settings = settings;
        this.baseline = baseline;
    }

    private SeriesWindow createWindow() {
        // Settings are fetched through the Lazy wrapper when the window is built, not at
        // construction.
        return new SeriesWindow(sensorSource, baseline, settings.get());
    }
    
    /**
     * Each call builds a new SeriesWindow, so two calls deliver two distinct windows over the same
     * sensor Observable and baseline.
     */
    public void run() {
        final FilterListener listener = getView();
        if(listener != null) listener.onWindowChanged(createWindow());
    }
}
