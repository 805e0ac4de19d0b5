// Stand-in for Mosby's view marker, com.hannesdorfmann.mosby.mvp.MvpView.
package com.hannesdorfmann.mosby.mvp;

/**
 * Marks a view that a presenter (MvpPresenter) can drive.
 */
public interface MvpView {
}
