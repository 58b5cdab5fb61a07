/*
 * Pooled mutable point with float coordinates and value equality. obtain and recycle borrow and
 * return instances from one static ObjectPool, while equals and hashCode look only at x and y.
 */
package charting.util;

public final class PointF2 extends ObjectPoolable {
    public static ObjectPool pool;
    public float x = 0.0f;
    public float y = 0.0f;

    static {
        PointF2 pointF2 = new PointF2();
        ObjectPool objectPool = ObjectPool.create(256, pointF2);
        pool = objectPool;
        objectPool.refillFraction = 0.5f;
    }

    public static PointF2 obtain(float f, float f2) {
        PointF2 pointF2 = (PointF2) pool.acquire();
        pointF2.x = f;
        pointF2.y = f2;
        return pointF2;
    }

    public static void recycle(PointF2 pointF22) {
        pool.release(pointF22);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointF2)) {
            return false;
        }
        PointF2 pointF2 = (PointF2) obj;
        // Because instances are mutable and reused, equality and hash change whenever x or y is
        // set, including after recycle and a later obtain.
        return this.x == pointF2.x && this.y == pointF2.y;
    }

    @Override
    public int hashCode() {
        // XOR makes swapped coordinates collide: (1, 2) and (2, 1) hash alike.
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    @Override
    public ObjectPoolable instantiate() {
        return new PointF2();
    }

    @Override
    public String toString() {
        return this.x + "x" + this.y;
    }
}
