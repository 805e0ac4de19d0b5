/*
 * Shows one float reading in a bound text view, formatted through a string resource and optionally
 * capped at an upper limit. Setters may run before inflation: they store the value, and
 * onFinishInflate then binds the views and renders whatever was stored. The raw value, not the
 * capped one, is what instance state saves and restores.
 */
package com.obtera.emfanalyser.ui.view.gauge;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtera.emfanalyser.R;

public class UnitValueView extends LinearLayout {
    private final Context context;
    private boolean inflated = false;
    private float currentValue;
    private boolean hasUpperLimit = false;
    private float upperLimit;

    @BindView(R.id.measurement) protected TextView value;
    @BindView(R.id.measurement_unit) protected TextView units;

    public UnitValueView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    /**
     * Binding must happen before inflated is set, because setValue uses the text views as soon as
     * that flag is true.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        inflated = true;
        setValue(currentValue);
    }

    /**
     * The Bundle holds the display value under one key and the parent's state under another, and
     * both keys must match onSaveInstanceState.
     */
    @Override protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            setValue(bundle.getFloat("STATE_KEY_DISPLAY_VALUE"));
            state = bundle.getParcelable("STATE_KEY_SUPER_STATE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("STATE_KEY_SUPER_STATE", super.onSaveInstanceState());
        bundle.putFloat("STATE_KEY_DISPLAY_VALUE", currentValue);
        return bundle;
    }

    /**
     * Throws before inflation because both text views are still null until binding.
     */
    public void setTypeFace(Typeface typeface) {
        if(!inflated) {
            throw new IllegalStateException("View is not inflated");
        }
        value.setTypeface(typeface);
        units.setTypeface(typeface);
    }

    public void setUpperLimit(float upperLimit) {
        this.upperLimit = upperLimit;
        this.hasUpperLimit = true;
        setValue(currentValue);
    }

    /**
     * Example with an upper limit of 100: setValue(120) shows 100 but keeps 120, so a later
     * setUpperLimit(150) shows 120.
     */
    public void setValue(float currentValue) {
        this.currentValue = currentValue;
        if (this.inflated) {
            // the shown value is capped at the upper limit, the stored one is not
            float shownValue = this.hasUpperLimit && currentValue > this.upperLimit ? this.upperLimit : currentValue;
            value.setText(this.context.getString(R.string.text_gauge_format, shownValue));
        }
    }
}
