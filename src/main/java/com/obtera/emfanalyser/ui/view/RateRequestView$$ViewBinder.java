/*
 * Looks up the two buttons of a RateRequestView by id in the source, casts them to the field type
 * and stores them in the view's positive and negative fields. It returns an unbinder that later
 * nulls both fields and drops its own reference to the view.
 */
package com.obtera.emfanalyser.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obtera.emfanalyser.R;

public class RateRequestView$$ViewBinder<T extends RateRequestView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Fields are assigned after the unbinder is created; it holds the target for unbind.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so a bind that
    // returns has set both buttons.
    view = finder.findRequiredView(source, R.id.rate_app_positive, "field 'positive'");
    target.positive = finder.castView(view, R.id.rate_app_positive, "field 'positive'");
    view = finder.findRequiredView(source, R.id.rate_app_negative, "field 'negative'");
    target.negative = finder.castView(view, R.id.rate_app_negative, "field 'negative'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Keeps a reference to the target until unbind clears its buttons.
   */
  protected static class ViewUnbinder<T extends RateRequestView> implements Unbinder {
    private T target;
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.positive = null;
      target.negative = null;
      target = null;
    }
  }
}
