package com.obtera.emfanalyser.ui.activity;

import b.c.e;

/**
 * Stateless cast from the emitted Object to Boolean, shared as a single instance.
 */
final class SoundStateMapper implements e {

    private static final SoundStateMapper INSTANCE = new SoundStateMapper();

    private SoundStateMapper() {
    }

    public static e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(final Object o) {
        return (Boolean) o;
    }
}
