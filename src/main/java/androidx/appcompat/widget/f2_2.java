package androidx.appcompat.widget;

import android.view.ViewGroup;

/** A guide view shown over a dynamic ad: its container, and stopping its animation. */
public interface f2_2 {
    ViewGroup getContainer();

    void checkAndDeleteTemplates();
}
