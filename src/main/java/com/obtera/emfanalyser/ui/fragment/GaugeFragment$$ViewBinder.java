/*
 * Binds the four gauge views of a GaugeFragment from an inflated layout and clears them again.
 * bind looks each required view up by id through the finder, casts it into the matching target
 * field, and returns an unbinder that holds the target. The quoted field names are only
 * descriptions the finder uses when a view is missing or has the wrong type. Calling unbind on the
 * returned object nulls the same four fields and drops the unbinder's reference to the fragment.
 */
package com.obtera.emfanalyser.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obtera.emfanalyser.R;

public class GaugeFragment$$ViewBinder<T extends GaugeFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        TargetUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.light_gauge, "field 'lightGaugeView'");
        target.lightGaugeView = finder.castView(view, R.id.light_gauge, "field 'lightGaugeView'");
        view = finder.findRequiredView(source, R.id.unit_value, "field 'unitValueView'");
        target.unitValueView = finder.castView(view, R.id.unit_value, "field 'unitValueView'");
        view = finder.findRequiredView(source, R.id.xyz_value, "field 'xyzValueView'");
        target.xyzValueView = finder.castView(view, R.id.xyz_value, "field 'xyzValueView'");
        view = finder.findRequiredView(source, R.id.chart_gauge, "field 'lineChart'");
        target.lineChart = finder.castView(view, R.id.chart_gauge, "field 'lineChart'");
        return unbinder;
    }

    /**
     * Being protected, this can be overridden to supply a different unbinder, and bind returns
     * whatever it yields.
     */
    protected TargetUnbinder<T> createUnbinder(T target) {
        return new TargetUnbinder<>(target);
    }

    /**
     * Keeps a reference to the target until unbind clears its bound fields.
     */
    protected static class TargetUnbinder<T extends GaugeFragment> implements Unbinder {
        private T target;

        protected TargetUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.lightGaugeView = null;
            target.unitValueView = null;
            target.xyzValueView = null;
            target.lineChart = null;
            // After the fields are cleared, the unbinder stops referencing the fragment.
            target = null;
        }
    }
}
