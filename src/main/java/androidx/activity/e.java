package androidx.activity;

/**
 * Not an androidx.activity class: the ad SDK's shared Runnable that the shrinker placed under this package; kind
 * picks what it does with d. Written from its callers.
 */
public final class e implements Runnable {
    public final Object d;
    public final int kind;

    public e(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            // A render that has not answered by its timeout fails; a result that came first wins.
            ((render.RenderResultListener) d).onRenderResult(new render.RenderResult(false, "render timeout"));
        }
    }
}
