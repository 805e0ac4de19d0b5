// Stand-in for MPAndroidChart's line data, com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The lines of a chart and its x labels. */
public class LineData {

    private final List<LineDataSet> sets = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    /** Adds a data set. */
    public void addDataSet(LineDataSet set) {
        sets.add(set);
    }

    /** Adds the entry to the data set at that index. */
    public void addEntry(Entry entry, int dataSetIndex) {
        // A bad index throws here, where the library logs instead.
        sets.get(dataSetIndex).getYVals().add(entry);
    }

    /** Adds an x label. */
    public void addXValue(String label) {
        labels.add(label);
    }

    /** Removes the x label at index. */
    public void removeXValue(int index) {
        labels.remove(index);
    }

    public List<LineDataSet> getDataSets() {
        return sets;
    }
}
