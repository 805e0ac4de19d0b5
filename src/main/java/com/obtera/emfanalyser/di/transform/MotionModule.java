package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.github.pwittchen.reactivesensors.library.ReactiveSensors;
import com.obtera.emfanalyser.domain.sampling2.SampleSource;

/**
 * Builds the SampleSource over a ReactiveSensors created from the application.
 */
public class MotionModule {

    public SampleSource provideMotionTools(
            Application application
    ){
        // A fresh ReactiveSensors is made per call, so sources never share one.
        ReactiveSensors sensors = new ReactiveSensors(application);
        return new SampleSource(sensors);
    }
}
