package com.obtera.emfanalyser.ui.activity;

import rx.functions.Action1;

/**
 * Beeps on each emitted value; beepPlayer must be injected before it is called.
 */
final class BaselineUpdateAction implements Action1 {

    private final MainActivity activity;

    private BaselineUpdateAction(final MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final MainActivity activity) {
        return new BaselineUpdateAction(activity);
    }

    @Override
    public void call(final Object o) {
        activity.beepPlayer.beep();
    }
}
