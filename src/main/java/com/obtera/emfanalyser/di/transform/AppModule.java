/*
 * Supplies app-level objects built from the Application it holds: an install checker, an
 * install-date holder, the day-count and threshold transforms, the Boolean rating stream chained
 * from them, beep settings and a player read from integer resources, and the Play services
 * availability helper. Every provider except getApplication and providePlayServices builds a new
 * object on each call. The rating stream is assembled from the outputs of three other methods
 * here, passed in as its parameters.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import rx.Observable;
import rx.subjects.PublishSubject;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obtera.emfanalyser.App;
import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.DateToDaysTransform;
import com.obtera.emfanalyser.domain.sequence.GreaterThanTransform;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;
import com.obtera.emfanalyser.ui.view.tone.BeepConfig;

import java.util.Date;

public class AppModule {

    private final Application application;

    /**
     * Takes the App subclass but stores it as a plain Application, which is the type the
     * resource-reading providers receive.
     */
    public AppModule(App application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }


    public InstallChecker provideInstallChecker() {
        return new InstallChecker();
    }


    /**
     * Wraps a new PublishSubject of dates; every call builds a new holder.
     */
    public ValueHolder<Date> provideInstallDate() {
        return new ValueHolder<>(PublishSubject.<Date>create());
    }



    public DateToDaysTransform provideSensorSequence(RatingSettings store) {
        return new DateToDaysTransform(store);
    }

    /**
     * Chains the install date through the days transform and then the threshold transform, so the
     * emitted Boolean is decided by the day count. Reordering the two .compose calls would feed a Date
     * into the threshold step.
     */
    public Observable<Boolean> provideRatingObservable(
            ValueHolder<Date> ratingDates,
            DateToDaysTransform daysSinceInstall,
            GreaterThanTransform threshold){

        return ratingDates.getValue()
                .compose(daysSinceInstall)
                .compose(threshold);
    }



    public GreaterThanTransform provideRatingSequence(Application application){
        // The integer resource is widened to long for the threshold; a resource value of 3 builds
        // GreaterThanTransform(3L).
        long daysSinceInstallForRatingRequest = application.getResources().getInteger(R.integer.days_from_install_to_request_rating);
        return new GreaterThanTransform(daysSinceInstallForRatingRequest);
    }


    public BeepConfig provideBeepConfig(Application application){

        // Volume is read from resources on each call, so each new BeepConfig carries the current
        // resource value.
        int volume = application.getResources().getInteger(R.integer.beep_volume);

        return new BeepConfig(volume);
    }


    public BaselineIndicator provideBeepPlayer(Application application, BeepConfig config){

        // Only the duration is read here; the volume reaches the player inside the config, so the
        // two resource values take separate paths.
        int duration = application.getResources().getInteger(R.integer.beep_duration);

        return new BaselineIndicator(config, duration);
    }

    /**
     * Returns the library's shared instance rather than building a new object, unlike the other
     * providers in this module.
     */
    public GoogleApiAvailability providePlayServices(){
        return GoogleApiAvailability.getInstance();
    }
}
