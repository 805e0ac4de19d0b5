/*
 * RxJava action that shows MainActivity's rate prompt for each value that passes the rating-flag
 * filter. The emitted value itself is ignored.
 */
package com.obtera.emfanalyser.ui.activity;

import rx.functions.Action1;

final class RateRequestAction implements Action1 {

    private final MainActivity activity;

    private RateRequestAction(final MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final MainActivity activity) {
        return new RateRequestAction(activity);
    }

    @Override
    public void call(final Object o) {
        activity.showRateRequest();
    }
}
