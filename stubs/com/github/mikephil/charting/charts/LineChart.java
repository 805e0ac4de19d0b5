// Stand-in for MPAndroidChart's line chart view, com.github.mikephil.charting.charts.LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A view that draws each data set's entries in the visible x range as a plain line in the set's
 * colour, scaled to fit; no axes, grid, labels, legend or touch.
 */
public class LineChart extends View {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final AxisBase xAxis = new AxisBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleRange = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Notes that the data changed. */
    public void notifyDataSetChanged() {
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

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null data draws nothing here, where the library draws its no-data text.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getYVals()) {
                minX = Math.min(minX, entry.getXIndex());
                maxX = Math.max(maxX, entry.getXIndex());
            }
        }
        float left = Math.max(minX, maxX - visibleRange);
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getYVals()) {
                if (entry.getXIndex() >= left) {
                    minY = Math.min(minY, entry.getVal());
                    maxY = Math.max(maxY, entry.getVal());
                }
            }
        }
        float xScale = getWidth() / Math.max(maxX - left, 1f);
        float yScale = getHeight() / Math.max(maxY - minY, 1f);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            Entry previous = null;
            for (Entry entry : set.getYVals()) {
                if (entry.getXIndex() < left) {
                    continue;
                }
                if (previous != null) {
                    canvas.drawLine((previous.getXIndex() - left) * xScale,
                            getHeight() - (previous.getVal() - minY) * yScale,
                            (entry.getXIndex() - left) * xScale,
                            getHeight() - (entry.getVal() - minY) * yScale, paint);
                }
                previous = entry;
            }
        }
    }
}
