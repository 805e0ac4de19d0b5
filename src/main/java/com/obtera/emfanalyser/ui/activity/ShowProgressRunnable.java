/*
 * Makes the calibration progress container visible and slides it in from the top. MainActivity
 * runs it on the UI thread when calibration starts.
 */
package com.obtera.emfanalyser.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obtera.emfanalyser.AppSettings;
import com.obtera.emfanalyser.R;

final class ShowProgressRunnable implements Runnable {

    private final MainActivity activity;

    private ShowProgressRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final MainActivity activity) {
        return new ShowProgressRunnable(activity);
    }

    @Override
    public void run() {
        // Visibility is set first so the slide-in is drawn. With animations disabled, the duration
        // is scaled to zero and the container simply appears.
        activity.progressBarContainer.setVisibility(View.VISIBLE);
        final Animation slideIn = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top);
        if (!AppSettings.animationsEnabled) slideIn.scaleCurrentDuration(0);
        activity.progressBarContainer.startAnimation(slideIn);
    }
}
