package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.domain.sampling2.SampleSource;
import com.github.a.a.a.c;

/**
 * Builds the SampleSource over a c created from the application.
 */
public class MotionModule {

    public SampleSource provideMotionTools(
            Application application
    ){
        // A fresh c is made per call, so sources never share one.
        c triad = new c(application);
        return new SampleSource(triad);
    }
}
