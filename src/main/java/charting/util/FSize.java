/*
 * Pooled mutable width and height pair. obtain borrows an instance from one static ObjectPool and
 * overwrites both fields, and recycle returns it to that pool, so a caller must not keep using an
 * instance after recycling it.
 */
package charting.util;

public final class FSize extends ObjectPoolable {
    public static ObjectPool pool;
    public float height;
    public float width;

    static {
        FSize fSize = new FSize(0.0f, 0.0f);
        ObjectPool objectPool = ObjectPool.create(32, fSize);
        pool = objectPool;
        objectPool.refillFraction = 0.5f;
    }

    public FSize() {
    }

    // The arguments are ignored; the size always starts at zero
    public FSize(float f, float f2) {
        this.width = 0.0f;
        this.height = 0.0f;
    }

    /**
     * The arguments are width, then height.
     */
    public static FSize obtain(float f, float f2) {
        FSize pointD = (FSize) pool.acquire();
        pointD.height = f2;
        pointD.width = f;
        return pointD;
    }

    public static void recycle(FSize fSize) {
        pool.release(fSize);
    }

    @Override
    public ObjectPoolable instantiate() {
        return new FSize(0.0f, 0.0f);
    }
}
