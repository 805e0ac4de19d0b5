package com.obtera.emfanalyser.domain.sequence;

import rx.functions.Func1;

/**
 * Updates the running totals while collecting and returns each sample with the baseline subtracted
 * once one is set.
 */
final class BaselineFunction implements Func1 {

    private final BaselineTransform trans;
    private final boolean counts;

    private BaselineFunction(final BaselineTransform trans, final boolean counts) {

        this.trans = trans;
        this.counts = counts;
    }

    static Func1 createCorrection(final BaselineTransform baselineTransform) {

        return new BaselineFunction(baselineTransform, false);
    }

    public static Func1 create(
            final BaselineTransform baselineTransform) {

        return new BaselineFunction(baselineTransform, true);
    }

    @Override
    public Object call(final Object o) {
        float[] values = (float[]) o;
        if(counts && trans.collecting) {
            trans.sum[0] += values[0];
            trans.sum[1] += values[1];
            trans.sum[2] += values[2];
            trans.count++;
            if (trans.listener != null) {
                trans.listener.onProgress(trans.count, trans.windowSize);
            }
            // On the sample that completes the window, the baseline is set before the return below
            // runs, so that same sample already comes out corrected.
            if (trans.count >= trans.windowSize) {
                trans.finishBaseline();
            }
        }
        // Until a baseline exists, the input array itself is returned unchanged. After that, a new
        // three-element array is returned.
        return !trans.baselineSet ? values : new float[]{
                values[0] - trans.baseline[0],
                values[1] - trans.baseline[1],
                values[2] - trans.baseline[2]};
    }
}
