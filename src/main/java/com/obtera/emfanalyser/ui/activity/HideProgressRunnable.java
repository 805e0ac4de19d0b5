/*
 * Slides the calibration progress container out of view and then hides it. MainActivity runs it on
 * the UI thread when calibration completes or is cancelled.
 */
package com.obtera.emfanalyser.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obtera.emfanalyser.AppSettings;
import com.obtera.emfanalyser.R;

final class HideProgressRunnable implements Runnable {

    private final MainActivity activity;

    private HideProgressRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final MainActivity activity) {
        return new HideProgressRunnable(activity);
    }

    @Override
    public void run() {
        final Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out_from_top);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) { }

            @Override
            public void onAnimationRepeat(final Animation animation) { }

            @Override
            public void onAnimationEnd(final Animation animation) {
                activity.progressBarContainer.setVisibility(View.GONE);
            }
        });
        // With animations disabled, the duration is scaled to zero, so the slide-out completes at
        // once and still ends through the same listener.
        if (!AppSettings.animationsEnabled) slideOut.scaleCurrentDuration(0);
        activity.progressBarContainer.startAnimation(slideOut);
    }
}
