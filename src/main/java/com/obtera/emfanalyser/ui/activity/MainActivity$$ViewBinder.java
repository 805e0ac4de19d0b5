/*
 * Binds MainActivity's view fields to views in its inflated layout and returns an Unbinder that
 * clears them again. bind looks up each required view by id in the source, casts it to the field's
 * type and stores it on the target. The unbinder is created first and keeps the target, so unbind
 * can later set all five fields and its own reference to null.
 */
package com.obtera.emfanalyser.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obtera.emfanalyser.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        final MainActivityUnbinder<T> unbinder = createUnbinder(target);

        // This view is looked up once; the others are looked up and then passed through
        // finder.castView with the same id.
        target.missingSensorNotice = finder.findRequiredView(source, R.id.missing_sensor_notice, "field 'missingSensorNotice'");

        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");

        target.cancelCalibrationButton = finder.castView(finder.findRequiredView(source, R.id.cancelCalibration, "field 'cancelCalibrationButton'"), R.id.cancelCalibration, "field 'cancelCalibrationButton'");

        target.progressBarContainer = finder.castView(finder.findRequiredView(source, R.id.calibrationProgressContainer, "field 'progressBarContainer'"), R.id.calibrationProgressContainer, "field 'progressBarContainer'");

        target.rateRequestView = finder.castView(finder.findRequiredView(source, R.id.rate_request, "field 'rateRequestView'"), R.id.rate_request, "field 'rateRequestView'");

        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return an unbinder that also clears its own
     * fields.
     */
    protected MainActivityUnbinder<T> createUnbinder(final T target) {
        return new MainActivityUnbinder<>(target);
    }

    /**
     * Holds the target passed at bind time until unbind clears its views.
     */
    protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected MainActivityUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.missingSensorNotice = null;
            target.progressBar = null;
            target.cancelCalibrationButton = null;
            target.progressBarContainer = null;
            target.rateRequestView = null;
            // Dropping the target reference lets the activity be garbage collected even if the
            // unbinder outlives it.
            target = null;
        }
    }
}
