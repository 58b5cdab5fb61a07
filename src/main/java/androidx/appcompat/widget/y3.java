package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's binding of the home screen's charge-quality pins (layout layout_problem_pin, kind 4):
 * c, e and f are the healthy, normal and overcharged pins, of which one spins.
 */
public final class y3 {
    /** The root and the pin's other views, kept in the binding's remaining slots. */
    public final Object b;
    public final Object d;
    public final Object g;
    public final Object h;
    public final ImageView c;
    public final ImageView e;
    public final ImageView f;

    public y3(ConstraintLayout root, ImageView imgHealthy, ImageView imgNormal, ImageView imgOvercharged, ImageView line1, ImageView line2,
            TextView textview1, int kind) {
        this.b = root;
        this.d = line1;
        this.g = line2;
        this.h = textview1;
        this.c = imgHealthy;
        this.e = imgNormal;
        this.f = imgOvercharged;
    }
}
