package com.obtera.emfanalyser.domain.smoothing;

import com.github.a.a.a.a_2;

/**
 * Stateless singleton that pulls the values array out of each sample.
 */
final class ValuesFunction implements b.c.e {

    private static final ValuesFunction INSTANCE = new ValuesFunction();

    private ValuesFunction() {

    }

    public static b.c.e getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(final Object o) {

        return ((a_2) o).a().values;
    }
}
