/*
 * Holds an x and y that callers change in place.
 */
package dynamiclayout;

/** A mutable point. */
public final class Point2 {
    public float x;
    public float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
