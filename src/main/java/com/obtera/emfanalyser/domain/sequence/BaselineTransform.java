/*
 * Averages a window of three-component samples into a baseline and subtracts it from later
 * samples. start opens a window and clears the sums. The counting map from call adds each sample
 * and calls finishBaseline when count reaches windowSize, while correction gives a map that only
 * subtracts. Every map reads these package-visible fields directly, so changes made by start,
 * cancel, resetBaseline or restoreState apply from the next sample of every composed stream. The
 * listener hears of resets, progress and the end or cancellation of a window, and saveState and
 * restoreState carry the fields through a Parcel.
 */
package com.obtera.emfanalyser.domain.sequence;

import android.os.Parcel;
import android.os.Parcelable;

import rx.Observable;

import java.util.Arrays;

/**
 * Averages a number of samples into a baseline and subtracts it from later samples.
 */
public class BaselineTransform implements Observable.Transformer<float[], float[]> {

    Listener listener;
    int count;
    int windowSize;

    /**
     * Per-axis totals of the window in progress; start clears them and finishBaseline divides them
     * by windowSize.
     */
    final float[] sum = new float[3];

    boolean collecting = false;

    boolean baselineSet = false;

    final float[] baseline = new float[3];

    public BaselineTransform() {

    }

    private static float[] divideAll(final float[] array, final int divisor) {

        final float[] result = new float[array.length];
        for (int i = 0; i < array.length; i++) {
            // Example: sums {30, 0, -15} over a window of 3 give {10, 0, -5}; zero entries are
            // kept without dividing.
            result[i] = array[i] == 0f ? 0f : array[i] / divisor;
        }
        return result;
    }

    final void finishBaseline() {

        // The average is copied into the existing final array that every BaselineFunction reads.
        System.arraycopy(divideAll(sum, windowSize), 0, baseline, 0, baseline.length);
        baselineSet = true;
        if (listener != null) {
            listener.onBaselineChanged(false);
        }
        collecting = false;
    }

    @Override
    public Observable<float[]> call(final Observable<float[]> sourceData) {

        return sourceData.map(BaselineFunction.create(this));
    }

    /** Subtracts the baseline without counting the samples towards a calibration. */
    public Observable.Transformer<float[], float[]> correction() {

        return sourceData -> sourceData.map(BaselineFunction.createCorrection(this));
    }

    public void cancel() {

        // Only the window in progress stops counting; an earlier baseline stays set and is still
        // subtracted.
        collecting = false;
        if (listener != null) {
            listener.onBaselineChanged(true);
        }
    }

    public void start(final int windowSize) {

        // A call while a window is open is ignored, so the running sums and window size are kept.
        if (collecting) return;

        collecting = true;
        if (listener != null) {
            listener.onReset();
        }
        Arrays.fill(sum, 0f);
        this.count = 0;
        this.windowSize = windowSize;
    }

    public void restoreState(final Parcelable o) {

        SavedState state = (SavedState) o;
        // The state must be a SavedState, or the cast throws; its arrays are copied into the
        // existing final arrays.
        System.arraycopy(state.baseline, 0, baseline, 0, baseline.length);
        baselineSet = state.baselineSet;
        System.arraycopy(state.sum, 0, sum, 0, sum.length);
        count = state.count;
        windowSize = state.windowSize;
        collecting = state.collecting;
    }

    public void setListener(final Listener listener) {

        this.listener = listener;
    }

    public void resetBaseline() {

        // Only the flag is cleared, so the old values stay in the array but are no longer
        // subtracted.
        baselineSet = false;
    }

    public Parcelable saveState() {

        return new SavedState(
                sum.clone(),
                count,
                windowSize,
                collecting,
                baselineSet,
                baseline.clone());
    }

    public boolean isCollecting() {

        return collecting;
    }

    public boolean hasBaseline() {

        return baselineSet;
    }

    static class SavedState implements Parcelable {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(final Parcel in) {

                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {

                return new SavedState[size];
            }
        };

        private SavedState(final Parcel parcel) {
            // Reads in the same order writeToParcel writes, with each boolean stored as the int 1
            // or 0.
            sum = parcel.createFloatArray();
            count = parcel.readInt();
            windowSize = parcel.readInt();
            collecting = parcel.readInt() == 1;
            baselineSet = parcel.readInt() == 1;
            baseline = parcel.createFloatArray();
        }

        SavedState(
                final float[] sum,
                final int count,
                final int windowSize,
                final boolean collecting,
                final boolean baselineSet,
                final float[] baseline) {

            this.sum = sum;
            this.count = count;
            this.windowSize = windowSize;
            this.collecting = collecting;
            this.baselineSet = baselineSet;
            this.baseline = baseline;
        }

        final float[] sum;
        final int count;
        final int windowSize;
        final boolean collecting;
        final boolean baselineSet;
        public final float[] baseline;

        @Override
        public int describeContents() {

            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {

            dest.writeFloatArray(sum);
            dest.writeInt(count);
            dest.writeInt(windowSize);
            dest.writeInt(collecting ? 1 : 0);
            dest.writeInt(baselineSet ? 1 : 0);
            dest.writeFloatArray(baseline);
        }
    }

    public interface Listener {

        void onReset();

        void onProgress(int count, int windowSize);

        void onBaselineChanged(boolean cancelled);
    }
}
