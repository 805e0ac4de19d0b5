package com.obtera.emfanalyser.ui.activity;

import b.c.b_2;

/**
 * Shows the rate request on each value it receives; the caller limits it to one.
 */
final class RateRequestAction implements b_2 {

    private final MainActivity activity;

    private RateRequestAction(final MainActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(final MainActivity activity) {
        return new RateRequestAction(activity);
    }

    @Override
    public void a(final Object o) {
        activity.showRateRequest();
    }
}
