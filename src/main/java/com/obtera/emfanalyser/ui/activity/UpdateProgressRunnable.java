/*
 * Sets the calibration progress on MainActivity's progress bar and runs on the UI thread.
 */
package com.obtera.emfanalyser.ui.activity;

final class UpdateProgressRunnable implements Runnable {

    private final MainActivity activity;

    private final int max, progress;

    private UpdateProgressRunnable(final MainActivity activity, final int max,
            final int progress) {
        this.activity = activity;
        this.max = max;
        this.progress = progress;
    }

    public static Runnable create(final MainActivity activity, final int max,
            final int progress) {
        return new UpdateProgressRunnable(activity, max, progress);
    }

    @Override
    public void run() {
        // The maximum is updated first, so progress is measured against the new window; for
        // example, max 50 and progress 30 shows the bar three fifths full.
        if (activity.progressBar.getMax() != max) activity.progressBar.setMax(max);
        activity.progressBar.setProgress(progress);
    }
}
