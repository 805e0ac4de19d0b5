/*
 * Predicate used to filter the rating flag: it returns each Boolean unchanged, so only true values
 * pass.
 */
package com.obtera.emfanalyser.ui.activity;

import rx.functions.Func1;

final class SoundStateMapper implements Func1 {

    private static final SoundStateMapper INSTANCE = new SoundStateMapper();

    private SoundStateMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object o) {
        return (Boolean) o;
    }
}
