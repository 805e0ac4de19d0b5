package com.obtera.emfanalyser.domain.smoothing;

/**
 * Receives a SeriesWindow whenever the window changes.
 */
public interface FilterListener extends com.a.a.a.e {

    void onWindowChanged(final SeriesWindow setPoint);
}
