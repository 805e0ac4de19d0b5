/*
 * Displays a three-axis reading as three text views, each with its axis letter coloured and, once
 * a typeface is set, the rest of its text in that typeface. Every setter stores its input and then
 * calls setValue, which renders only after onFinishInflate has bound the views and built the
 * colour spans. Limits clamp only the rendered numbers. The stored array, which is also what
 * instance state saves, keeps the raw readings.
 */
package com.obtera.emfanalyser.ui.view.gauge;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtera.emfanalyser.R;
import com.obtera.emfanalyser.ui.view.gauge.span.TypefaceSpan;

public class XyzValuesView extends LinearLayout {
    private final Context context;
    @BindView(R.id.threeAxisX) protected TextView xView;
    @BindView(R.id.threeAxisY) protected TextView yView;
    @BindView(R.id.threeAxisZ) protected TextView zView;

    private boolean inflated = false;
    private TypefaceSpan typefaceSpan = null;
    /**
     * Starts at zeros so that onFinishInflate has three values to render before any reading
     * arrives.
     */
    private float[] values = {0, 0, 0};
    private boolean hasLimits = false;
    private float upperLimit;
    private float lowerLimit;
    private ForegroundColorSpan xSpan;
    private ForegroundColorSpan ySpan;
    private ForegroundColorSpan zSpan;

    public XyzValuesView(Context context) {
        super(context);
        this.context = context;
    }

    public XyzValuesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public XyzValuesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Built from resource colours through the stored context; the three spans are reused on every
     * render.
     */
    private void initSpans() {
        xSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.axis_x));
        ySpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.axis_y));
        zSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.axis_z));
    }

    public void setLimits(float lowerLimit, float upperLimit) {
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.hasLimits = true;
        setValue(this.values);
    }

    /**
     * Both checks read exactly indices 0 to 2, so arrays passed to setValue need at least three
     * elements.
     */
    private static boolean anyBelow(float[] values, float limit) {
        return values[0] < limit || values[1] < limit || values[2] < limit;
    }

    private static boolean anyAbove(float[] values, float limit) {
        return values[0] > limit || values[1] > limit || values[2] > limit;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        inflated = true;
        // The spans are built before setValue so that the first render has colours to apply.
        initSpans();
        setValue(values);
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // getFloatArray returns null when the key is absent, and in that case the current
            // values stay.
            float[] values = bundle.getFloatArray("STATE_KEY_DISPLAY_VALUE");
            if(values != null) {
                setValue(values);
            }
            state = bundle.getParcelable("STATE_KEY_SUPER_STATE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("STATE_KEY_SUPER_STATE", super.onSaveInstanceState());
        bundle.putFloatArray("STATE_KEY_DISPLAY_VALUE", this.values);
        return bundle;
    }

    /**
     * Throws before inflation; afterwards it stores the span and re-renders the current values so
     * the typeface takes effect at once.
     */
    public void setTypeFace(Typeface typeface) {
        if(!inflated) {
            throw new IllegalStateException("Views not inflated");
        }
        this.typefaceSpan = new TypefaceSpan(typeface);
        setValue(this.values);
    }

    public void setValue(float[] values) {
        // The array is stored as given, not copied, so later changes the caller makes to it show
        // on the next render.
        this.values = values;
        if (this.inflated) {
            // Clamping goes into a fresh local array so this.values keeps the raw readings; with
            // limits 0 and 50, {-3, 20, 70} renders as {0, 20, 50}.
            if (this.hasLimits && (anyBelow(values, this.lowerLimit) || anyAbove(values, this.upperLimit))) {
                values = new float[3];
                values[0] = this.values[0] < this.lowerLimit ? this.lowerLimit : Math.min(this.values[0], this.upperLimit);
                values[1] = this.values[1] < this.lowerLimit ? this.lowerLimit : Math.min(this.values[1], this.upperLimit);
                values[2] = this.values[2] < this.lowerLimit ? this.lowerLimit : Math.min(this.values[2], this.upperLimit);
            }
            String xVal = this.context.getString(R.string.axis_text_gauge_format_x, values[0]);
            String yVal = this.context.getString(R.string.axis_text_gauge_format_y, values[1]);
            String zVal = this.context.getString(R.string.axis_text_gauge_format_z, values[2]);
            this.xView.setText(xVal);
            this.yView.setText(yVal);
            this.zView.setText(zVal);
            // The casts require the text views to hold spannable text after setText, which depends
            // on their buffer type.
            Spannable xText = (Spannable) this.xView.getText();
            Spannable yText = (Spannable) this.yView.getText();
            Spannable zText = (Spannable) this.zView.getText();
            // The typeface span runs from index 2 to the end of each string, leaving the first two
            // characters in the view's own typeface.
            if (this.typefaceSpan != null) {
                xText.setSpan(this.typefaceSpan, 2, xVal.length(), 0);
                yText.setSpan(this.typefaceSpan, 2, yVal.length(), 0);
                zText.setSpan(this.typefaceSpan, 2, zVal.length(), 0);
            }
            // The axis colour covers only the first character of each text.
            xText.setSpan(this.xSpan, 0, 1, 0);
            yText.setSpan(this.ySpan, 0, 1, 0);
            zText.setSpan(this.zSpan, 0, 1, 0);
        }
    }
}
