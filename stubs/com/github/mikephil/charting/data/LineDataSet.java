// Stand-in for MPAndroidChart's line data set, com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** One line: its entries, colour and width. Circles, value labels and the axis side are not drawn. */
public class LineDataSet {

    private List<Entry> entries;
    private int color = Color.BLACK;
    private float lineWidth = 1f;

    /** A null list gives an empty set; the label is not shown. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }

    /** The entry count. */
    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at position i. */
    public Entry getEntryForIndex(int i) {
        return entries.get(i);
    }

    /** The live entry list. */
    public List<Entry> getYVals() {
        return entries;
    }

    /** Removes the entry at x index xIndex. */
    public void removeEntry(int xIndex) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getXIndex() == xIndex) {
                entries.remove(i);
                return;
            }
        }
    }

    /** Replaces the entries with a copy of the given ones. */
    public void setYVals(List<Entry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    /** Sets the line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Binds the set to an axis side; the stand-in draws against one scale. */
    public void setAxisDependency(YAxis.AxisDependency side) {
    }

    /** Switches circles at the points; the stand-in draws none. */
    public void setDrawCircles(boolean enabled) {
    }

    /** Switches value labels; the stand-in draws none. */
    public void setDrawValues(boolean enabled) {
    }

    /** Sets the line width in dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
