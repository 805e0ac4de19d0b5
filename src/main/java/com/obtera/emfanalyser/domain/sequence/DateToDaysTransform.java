/*
 * Maps a stream of dates to day counts since the install date held in the given RatingSettings.
 * The first date sets that install date when none is stored.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.Observable;

import com.obtera.emfanalyser.domain.settings.RatingSettings;

import java.util.Date;

public class DateToDaysTransform implements Observable.Transformer<Date, Long> {

    final RatingSettings store;

    public DateToDaysTransform(final RatingSettings store) {

        this.store = store;
    }

    @Override
    public Observable<Long> call(final Observable<Date> up) {

        return up.map(DateToDaysFunction.create(this));
    }
}
