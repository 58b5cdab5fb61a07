package androidx.viewpager2.widget;

/**
 * Not a ViewPager2 class: the ad SDK's view state (width, height, alpha) that the shrinker placed under this
 * package. Written from its callers.
 */
public final class c_2 {
    public final int width;
    public final int height;
    public final float alpha;

    public c_2(int width, int height, float alpha) {
        this.width = width;
        this.height = height;
        this.alpha = alpha;
    }
}
