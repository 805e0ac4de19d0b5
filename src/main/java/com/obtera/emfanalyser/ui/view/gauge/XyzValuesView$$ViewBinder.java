/*
 * Connects XyzValuesView's three axis text views to the views found by id in the given source. It
 * returns an unbinder that later sets those fields back to null.
 */
package com.obtera.emfanalyser.ui.view.gauge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obtera.emfanalyser.R;

public class XyzValuesView$$ViewBinder<T extends XyzValuesView> implements ViewBinder<T> {
    /**
     * Each lookup is a required one, so a layout missing any of the three ids fails during binding
     * instead of leaving a field null.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        XyzValuesView$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
        target.xView = finder.castView(finder.findRequiredView(source, R.id.threeAxisX, "field \'xView\'"), R.id.threeAxisX, "field \'xView\'");
        target.yView = finder.castView(finder.findRequiredView(source, R.id.threeAxisY, "field \'yView\'"), R.id.threeAxisY, "field \'yView\'");
        target.zView = finder.castView(finder.findRequiredView(source, R.id.threeAxisZ, "field \'zView\'"), R.id.threeAxisZ, "field \'zView\'");
        return viewBinding;
    }

    /**
     * A subclass binder can override this to return its own unbinder type.
     */
    protected XyzValuesView$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new XyzValuesView$$ViewBinder.ViewUnbinder<>(target);
    }

    /**
     * Holds the target until unbind clears its text views.
     */
    protected static class ViewUnbinder<T extends XyzValuesView> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the three fields while target is still set, then drops the target itself.
         */
        @Override
        public void unbind() {
            target.xView = null;
            target.yView = null;
            target.zView = null;
            target = null;
        }
    }
}
