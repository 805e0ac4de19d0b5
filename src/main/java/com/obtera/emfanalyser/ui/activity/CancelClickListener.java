/*
 * Forwards a click on the cancel-calibration button to MainActivity.onCancelCalibrationClick.
 * MainActivity attaches it when progress is shown and removes it when progress is hidden.
 */
package com.obtera.emfanalyser.ui.activity;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private final MainActivity activity;

    private CancelClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new CancelClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        activity.onCancelCalibrationClick();
    }
}
