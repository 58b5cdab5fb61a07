// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Pie slices with their colours; slice i takes colour i (the colours repeat if fewer). */
public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private float selectionShift = 10f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors != null ? colors : new ArrayList<>();
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    /** How far a selected slice is pulled out, in pixels. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
