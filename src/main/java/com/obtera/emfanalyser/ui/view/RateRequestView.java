/*
 * A LinearLayout with a positive and a negative button. Once the layout is inflated, each button's
 * clicks go through its own click listener class to the Listener given to setListener.
 */
package com.obtera.emfanalyser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtera.emfanalyser.R;

public class RateRequestView extends LinearLayout {

  @BindView(R.id.rate_app_positive) protected Button positive;
  @BindView(R.id.rate_app_negative) protected Button negative;
  /**
   * Package-private so the click listeners can read it when a click arrives. It may stay null, and
   * then clicks are ignored.
   */
  Listener listener;

  public RateRequestView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must come before the listeners are attached, because positive and negative stay null
    // until bind fills them.
    ButterKnife.bind(this);
    positive.setOnClickListener(PositiveClickListener.create(this));
    negative.setOnClickListener(NegativeClickListener.create(this));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public interface Listener {
    void onPositive(RateRequestView view);

    void onNegative(RateRequestView view);
  }
}
