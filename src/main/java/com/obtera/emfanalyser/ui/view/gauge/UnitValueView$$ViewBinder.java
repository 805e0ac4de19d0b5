package com.obtera.emfanalyser.ui.view.gauge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.obtera.emfanalyser.R;

/**
 * Fills the value and units fields from the layout ids measurement and measurement_unit, casting
 * each found view to TextView.
 */
public class UnitValueView$$ViewBinder<T extends UnitValueView> implements b_2<T> {
    @Override public Unbinder a(final a_2 finder, final T target, Object source) {
        UnitValueView$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
        // The source is searched by id, then the result is passed to finder.a again with the same
        // id and field description before the cast.
        target.value = (TextView) finder.a((View) finder.a(source, R.id.measurement, "field \'value\'"), R.id.measurement, "field \'value\'");
        target.units = (TextView) finder.a((View) finder.a(source, R.id.measurement_unit, "field \'units\'"), R.id.measurement_unit, "field \'units\'");
        return viewBinding;
    }

    protected UnitValueView$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new UnitValueView$$ViewBinder.ViewUnbinder<>(target);
    }

    /**
     * Holds the target only; no unbind behaviour is defined here.
     */
    protected static class ViewUnbinder<T extends UnitValueView> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }
    }
}
