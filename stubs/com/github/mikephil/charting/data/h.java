// Stand-in for the obfuscated chart library's line data set (MPAndroidChart, package data).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.c.g;

import java.util.ArrayList;
import java.util.List;

/** One line: its entries, colour and width. Circles, value labels and the axis side are not drawn. */
public class h {

    private List<Entry> entries;
    private int color = Color.BLACK;
    private float lineWidth = 1f;

    /** A null list gives an empty set; the label is not shown. */
    public h(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }

    /** The entry count. */
    public int n() {
        return entries.size();
    }

    /** The entry at position i. */
    public Entry f(int i) {
        return entries.get(i);
    }

    /** The live entry list. */
    public List<Entry> o() {
        return entries;
    }

    /** Removes the entry at x index xIndex. */
    public void d(int xIndex) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).e() == xIndex) {
                entries.remove(i);
                return;
            }
        }
    }

    /** Replaces the entries with a copy of the given ones. */
    public void a(List<Entry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    /** Sets the line colour. */
    public void b(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Binds the set to an axis side; the stand-in draws against one scale. */
    public void a(g.a_2 side) {
    }

    /** Switches circles at the points; the stand-in draws none. */
    public void b(boolean enabled) {
    }

    /** Switches value labels; the stand-in draws none. */
    public void a(boolean enabled) {
    }

    /** Sets the line width in dp. */
    public void a(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
