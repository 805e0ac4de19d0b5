/*
 * Turns each Date into whole days since the install date kept in its transform's RatingSettings. A
 * stored value of zero counts as no install date.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.functions.Func1;

import java.util.Date;
import java.util.concurrent.TimeUnit;

final class DateToDaysFunction implements Func1 {

    private final DateToDaysTransform transform;

    private DateToDaysFunction(final DateToDaysTransform transform) {

        this.transform = transform;
    }

    public static Func1 create(DateToDaysTransform transform) {
        return new DateToDaysFunction(transform);
    }

    @Override
    public Object call(final Object o) {

        Date date = (Date) o;
        long dayInMillis = TimeUnit.DAYS.toMillis(1);
        long days = 0L;
        long installDate = transform.store.getInstallDate(0L);
        // the first date seen is stored and counts as day zero
        if (installDate == 0L) {
            transform.store.setInstallDate(date.getTime());
        } else {
            // Division truncates toward zero: 36 hours after the install date gives 1, and 12
            // hours before it gives 0.
            days = (date.getTime() - installDate) / dayInMillis;
        }
        return days;
    }
}
