// Stand-in for the obfuscated chart library's line data (MPAndroidChart, package data).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The lines of a chart and its x labels. */
public class g {

    private final List<h> sets = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    /** Adds a data set. */
    public void a(h set) {
        sets.add(set);
    }

    /** Adds the entry to the data set at index set. */
    public void a(Entry entry, int set) {
        sets.get(set).o().add(entry);
    }

    /** Adds an x label. */
    public void a(String label) {
        labels.add(label);
    }

    /** Removes the x label at index. */
    public void a(int index) {
        labels.remove(index);
    }

    public List<h> getDataSets() {
        return sets;
    }
}
