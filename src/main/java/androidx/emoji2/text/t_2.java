package androidx.emoji2.text;

/**
 * A play request waiting for the server's ad check: h is the play task it came from, d says that a
 * fresh ad is needed (so the play fails), e, f and g are the request, placement and advertisement
 * to render.
 */
public final class t_2 {
    public final Object h;
    public final boolean d;
    public final Object e;
    public final Object f;
    public final Object g;

    public t_2(Object playTask, boolean waitForFreshAd, Object adRequest, Object placement, Object advertisement) {
        this.h = playTask;
        this.d = waitForFreshAd;
        this.e = adRequest;
        this.f = placement;
        this.g = advertisement;
    }
}
