// Stand-in for Mosby's base presenter, com.hannesdorfmann.mosby.mvp.MvpBasePresenter.
package com.hannesdorfmann.mosby.mvp;

/**
 * Base presenter holding the attached view.
 *
 * @param <V> the view type
 */
public abstract class MvpBasePresenter<V extends MvpView> implements MvpPresenter {

    /**
     * Strong reference here; Mosby holds the view weakly.
     */
    private V view;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(final MvpView view) {
        this.view = (V) view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** The attached view, or null when none is attached. */
    public V getView() {
        return view;
    }
}
