package androidx.viewpager2.widget;

import android.support.v4.media.b_2;

/** Starts a scheduled dynamic render (kind 3) on its renderer. */
public final class p_2 implements Runnable {
    private final b_2 renderer;
    private final int step;
    private final int kind;

    public p_2(b_2 renderer, int step, int kind) {
        this.renderer = renderer;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        renderer.start();
    }
}
