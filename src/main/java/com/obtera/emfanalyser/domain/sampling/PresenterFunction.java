/*
 * Raw-typed Func1 that ignores its input and returns the presenter's
 * ratingSettings.canRequestRating(). ReadingsPresenter's takeWhile uses it, so the rating flag
 * stream ends once requests are disabled.
 */
package com.obtera.emfanalyser.domain.sampling;

import rx.functions.Func1;

final class PresenterFunction
        implements Func1 {

    private final ReadingsPresenter presenter;

    private PresenterFunction(ReadingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(ReadingsPresenter presenter) {
        return new PresenterFunction(presenter);
    }

    @Override
    public Object call(Object o) {
        return presenter
                .ratingSettings
                .canRequestRating();
    }
}
