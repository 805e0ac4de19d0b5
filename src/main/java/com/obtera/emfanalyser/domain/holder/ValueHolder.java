package com.obtera.emfanalyser.domain.holder;

/**
 * Holds a single value of type b.h.b_2 that is set once at construction and never replaced.
 */
public class ValueHolder<T> {

    private final b.h.b_2<T> value;

    public ValueHolder(final b.h.b_2<T> value) {

        this.value = value;
    }

    public b.h.b_2<T> getValue() {

        return value;
    }
}
