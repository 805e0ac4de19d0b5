package com.obtera.emfanalyser.domain.smoothing;

import com.github.a.a.a.a_2;

/**
 * Same extraction as ValuesFunction, kept as a separate singleton for SeriesWindow.
 */
final class SeriesValuesFunction implements b.c.e {

    private static final SeriesValuesFunction INSTANCE = new SeriesValuesFunction();

    private SeriesValuesFunction() {

    }

    public static b.c.e getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(final Object o) {

        return ((a_2) o).a().values;
    }
}
