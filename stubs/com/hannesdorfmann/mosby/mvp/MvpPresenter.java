// Stand-in for Mosby's presenter interface, com.hannesdorfmann.mosby.mvp.MvpPresenter.
package com.hannesdorfmann.mosby.mvp;

/**
 * A presenter that drives one view while it is attached.
 */
public interface MvpPresenter {

    /** Attaches the view the presenter drives. */
    void attachView(MvpView view);

    /** Detaches the view; the presenter then drives none. */
    void detachView();
}
