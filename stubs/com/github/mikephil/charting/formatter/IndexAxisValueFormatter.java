// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Labels value i with the i-th given label (the value rounded to the nearest index). */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(String[] labels) {
        this.labels = labels != null ? Arrays.asList(labels) : new ArrayList<>();
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.size()) {
            return "";
        }
        String label = labels.get(index);
        return label != null ? label : "";
    }
}
