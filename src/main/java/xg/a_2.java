package xg;

import java.lang.ref.WeakReference;

/** Holds the context it was made with, without keeping it alive. */
public final class a_2 {
    public final WeakReference b;

    public a_2(Object context) {
        this.b = new WeakReference(context);
    }
}
