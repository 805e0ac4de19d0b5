package com.obtera.emfanalyser.ui.activity;

import b.c.b_2;

/**
 * Redraws the baseline view on each emitted value; baselineView must be injected before it is
 * called.
 */
final class BaselineUpdateAction implements b_2 {

    private final MainActivity activity;

    private BaselineUpdateAction(final MainActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(final MainActivity activity) {
        return new BaselineUpdateAction(activity);
    }

    @Override
    public void a(final Object o) {
        activity.baselineView.beep();
    }
}
