package com.obtera.emfanalyser.domain.holder;

import rx.subjects.PublishSubject;

/**
 * Holds a single PublishSubject that is set once at construction and never replaced.
 */
public class ValueHolder<T> {

    private final PublishSubject<T> value;

    public ValueHolder(final PublishSubject<T> value) {

        this.value = value;
    }

    public PublishSubject<T> getValue() {

        return value;
    }
}
