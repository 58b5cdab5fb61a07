// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into the label text drawn for it. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
