/*
 * Turns any click into a call to onNegative on the RateRequestView's listener. The listener is
 * read at click time, so a null listener just drops the click.
 */
package com.obtera.emfanalyser.ui.view;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
  private final RateRequestView view;

  private NegativeClickListener(RateRequestView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clicked) {
    if (this.view.listener != null) {
      this.view.listener.onNegative(view);
    }
  }

  public static View.OnClickListener create(RateRequestView view) {
    return new NegativeClickListener(view);
  }
}
