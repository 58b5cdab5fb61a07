// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** Common part of the chart components: whether the component is shown. */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
