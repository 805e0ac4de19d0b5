// Stand-in for the obfuscated chart library's line chart view (MPAndroidChart, package charts).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.c.a;
import com.github.mikephil.charting.c.b;
import com.github.mikephil.charting.c.g;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.h;

/**
 * A view that draws each data set's entries in the visible x range as a plain line in the set's
 * colour, scaled to fit; no axes, grid, labels, legend or touch.
 */
public class LineChart extends View {

    private final g axisLeft = new g();
    private final g axisRight = new g();
    private final a xAxis = new a();
    private final b legend = new b();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private com.github.mikephil.charting.data.g data;
    private float visibleRange = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(com.github.mikephil.charting.data.g data) {
        this.data = data;
        invalidate();
    }

    public com.github.mikephil.charting.data.g getData() {
        return data;
    }

    /** Notes that the data changed. */
    public void h() {
        invalidate();
    }

    /** Shows at most this many x steps, the latest ones. */
    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
    }

    /** The stand-in always scales to the visible entries. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /** The stand-in draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The stand-in draws no description. */
    public void setDescription(String description) {
    }

    /** The stand-in handles no touch. */
    public void setTouchEnabled(boolean enabled) {
    }

    public g getAxisLeft() {
        return axisLeft;
    }

    public g getAxisRight() {
        return axisRight;
    }

    public a getXAxis() {
        return xAxis;
    }

    public b getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (h set : data.getDataSets()) {
            for (Entry entry : set.o()) {
                minX = Math.min(minX, entry.e());
                maxX = Math.max(maxX, entry.e());
            }
        }
        float left = Math.max(minX, maxX - visibleRange);
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (h set : data.getDataSets()) {
            for (Entry entry : set.o()) {
                if (entry.e() >= left) {
                    minY = Math.min(minY, entry.getValue());
                    maxY = Math.max(maxY, entry.getValue());
                }
            }
        }
        float xScale = getWidth() / Math.max(maxX - left, 1f);
        float yScale = getHeight() / Math.max(maxY - minY, 1f);
        for (h set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            Entry previous = null;
            for (Entry entry : set.o()) {
                if (entry.e() < left) {
                    continue;
                }
                if (previous != null) {
                    canvas.drawLine((previous.e() - left) * xScale,
                            getHeight() - (previous.getValue() - minY) * yScale,
                            (entry.e() - left) * xScale,
                            getHeight() - (entry.getValue() - minY) * yScale, paint);
                }
                previous = entry;
            }
        }
    }
}
