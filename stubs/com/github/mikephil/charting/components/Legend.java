// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** The chart legend; the callers only switch it on or off. */
public class Legend extends ComponentBase {
}
