package com.obtera.emfanalyser.domain.sampling;

/**
 * Maps each ratingFlag item to the current canRequestRating value and ignores the input.
 */
final class PresenterFunction
        implements b.c.e {

    private final ReadingsPresenter presenter;

    private PresenterFunction(ReadingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static b.c.e create(ReadingsPresenter presenter) {
        return new PresenterFunction(presenter);
    }

    @Override
    public Object a(Object o) {
        // The setting is read again on every emission.
        return presenter
                .ratingSettings
                .canRequestRating();
    }
}
