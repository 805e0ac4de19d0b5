/*
 * Maps each three-component float[] sample through the shared fields of a BaselineTransform. In
 * counting mode it adds the sample to the running sums and reports progress. When count reaches
 * windowSize it completes the baseline. In both modes it subtracts the baseline once one is set.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.functions.Func1;

final class BaselineFunction implements Func1 {

    private final BaselineTransform transform;
    private final boolean counts;

    private BaselineFunction(final BaselineTransform transform, final boolean counts) {

        this.transform = transform;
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
        // Correction instances never count, so only the stream composed with the transform itself
        // advances a calibration.
        if(counts && transform.collecting) {
            transform.sum[0] += values[0];
            transform.sum[1] += values[1];
            transform.sum[2] += values[2];
            transform.count++;
            if (transform.listener != null) {
                transform.listener.onProgress(transform.count, transform.windowSize);
            }
            if (transform.count >= transform.windowSize) {
                transform.finishBaseline();
            }
        }
        // The sample that fills the window is already corrected, since finishBaseline sets
        // baselineSet before this line runs.
        return !transform.baselineSet ? values : new float[]{
                values[0] - transform.baseline[0],
                values[1] - transform.baseline[1],
                values[2] - transform.baseline[2]};
    }
}
