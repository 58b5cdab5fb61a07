/*
 * Pooled mutable point with double coordinates. obtain borrows an instance from one static
 * ObjectPool and sets x and y, recycle hands it back for reuse, and toString prints both values,
 * e.g. "MPPointD, x: 1.5, y: 2.0".
 */
package charting.util;

public final class PointD extends ObjectPoolable {
    public static ObjectPool pool;
    public double x = 0.0d;
    public double y = 0.0d;

    static {
        PointD pointD = new PointD();
        ObjectPool objectPool = ObjectPool.create(64, pointD);
        pool = objectPool;
        objectPool.refillFraction = 0.5f;
    }

    public static PointD obtain(double d, double d2) {
        PointD pointD = (PointD) pool.acquire();
        pointD.x = d;
        pointD.y = d2;
        return pointD;
    }

    public static void recycle(PointD pointD) {
        pool.release(pointD);
    }

    @Override
    public ObjectPoolable instantiate() {
        return new PointD();
    }

    @Override
    public String toString() {
        return new StringBuilder("MPPointD, x: ").append(this.x).append(", y: ").append(this.y).toString();
    }
}
