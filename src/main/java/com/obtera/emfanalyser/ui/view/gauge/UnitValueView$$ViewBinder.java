package com.obtera.emfanalyser.ui.view.gauge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obtera.emfanalyser.R;

/**
 * Fills the value and units fields from the layout ids measurement and measurement_unit, casting
 * each found view to TextView.
 */
public class UnitValueView$$ViewBinder<T extends UnitValueView> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        UnitValueView$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
        // The source is searched by id, then the result is passed to finder.castView with the same
        // id and field description for the cast.
        target.value = finder.castView(finder.findRequiredView(source, R.id.measurement, "field \'value\'"), R.id.measurement, "field \'value\'");
        target.units = finder.castView(finder.findRequiredView(source, R.id.measurement_unit, "field \'units\'"), R.id.measurement_unit, "field \'units\'");
        return viewBinding;
    }

    protected UnitValueView$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new UnitValueView$$ViewBinder.ViewUnbinder<>(target);
    }

    /**
     * Holds the target until unbind clears its text views.
     */
    protected static class ViewUnbinder<T extends UnitValueView> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.value = null;
            target.units = null;
            target = null;
        }
    }
}
