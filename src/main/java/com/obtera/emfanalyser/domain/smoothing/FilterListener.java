/*
 * MVP view that is handed a SeriesWindow through onWindowChanged.
 */
package com.obtera.emfanalyser.domain.smoothing;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface FilterListener extends MvpView {

    void onWindowChanged(final SeriesWindow window);
}
