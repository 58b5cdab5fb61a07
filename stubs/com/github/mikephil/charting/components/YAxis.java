// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** A vertical axis (the chart has one on each side). */
public class YAxis extends AxisBase {
}
