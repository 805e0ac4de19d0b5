package com.obtera.emfanalyser.domain.sequence;

import b.c_2;

import com.obtera.emfanalyser.domain.settings.RatingSettings;

import java.util.Date;

/**
 * Converts dates into whole days since the stored install date.
 */
public class DateToDaysTransform implements c_2.c<Date, Long> {

    final RatingSettings store;

    public DateToDaysTransform(final RatingSettings store) {

        this.store = store;
    }

    @Override
    public c_2<Long> a(final c_2<Date> up) {

        return up.b(DateToDaysFunction.create(this));
    }
}
