package ad.cache;

/** One queued load request: the placement it is for. */
public final class m0_2 {
    public final Object b;

    public m0_2(Object placement) {
        this.b = placement;
    }
}
