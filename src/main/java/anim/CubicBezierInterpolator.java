/*
 * Maps an animation fraction to an eased value by scanning a cubic Bezier curve for the first
 * parameter whose x reaches the input, then returning that parameter's y. The scan resumes from
 * the index where the previous call stopped, so inputs that rise from frame to frame do not rescan
 * from zero.
 */
package anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic bezier easing from (0, 0) to (1, 1) with control points (x, y) and (0.3, 1).
 */
public final class CubicBezierInterpolator implements Interpolator {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    /**
     * Index where the previous scan stopped; the next call starts from here unless its input is
     * smaller.
     */
    public int lastIndex = 0;

    public CubicBezierInterpolator(float f, float f2) {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();

        this.controlPoint1.x = f;
        this.controlPoint1.y = f2;
        this.controlPoint2.x = 0.3f;
        this.controlPoint2.y = 1.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        // The scan only moves forward, so a smaller input than last time restarts it at zero.
        if (f < this.lastIndex) {
            this.lastIndex = 0;
        }
        int i = this.lastIndex;
        float t = f;
        // Step the curve parameter in 1/4096 increments until its x reaches the input.
        for (; i < 4096; i++) {
            // The constant is 1/4096, so i = 2048 gives t = 0.5; if no x reaches f, t stays at
            // 4095/4096 and lastIndex is not updated.
            t = (float) i * 0.00024414062f;
            double b_3 = (double) t;
            double c_3 = (double) this.controlPoint1.x;
            double d_3 = (double) this.controlPoint2.x;
            double d_2 = 1.0d - b_3;
            double squared = b_3 * b_3;
            if (d_2 * 3.0d * squared * d_3 + d_2 * d_2 * 3.0d * b_3 * c_3 + squared * b_3 >= (double) f) {
                this.lastIndex = i;
                break;
            }
        }

        // Evaluate y for the found parameter.
        double tValue = (double) t;
        double c_2 = (double) this.controlPoint1.y;
        double b_2 = (double) this.controlPoint2.y;
        double oneMinusT = 1.0d - tValue;
        double tSquared = tValue * tValue;
        // Same Bernstein form as the x test, using the y values, so t = 0 returns 0.
        return (float) (oneMinusT * 3.0d * tSquared * b_2 + oneMinusT * oneMinusT * 3.0d * tValue * c_2 + tSquared * tValue);
    }
}
