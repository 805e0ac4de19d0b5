/*
 * Applies one typeface to spanned text, setting it on the paint both when the text is measured and
 * when it is drawn.
 */
package com.obtera.emfanalyser.ui.view.gauge.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Measuring and drawing must use the same typeface, or the line's width would not match the
     * glyphs drawn.
     */
    @Override
    public void updateMeasureState(final TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
