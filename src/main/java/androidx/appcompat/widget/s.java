package androidx.appcompat.widget;

/**
 * The result of loading an ad image: whether it succeeded, the decoded bitmap (f), the bitmap
 * ready to show (g) and, once made, its PNG bytes (e_3). The callers use this name for it.
 */
public class s {
    public boolean success;
    public Object f;
    public Object g;
    public Object e_3;

    public s(boolean success, Object f, Object g) {
        this.success = success;
        this.f = f;
        this.g = g;
    }

    /** Whether the image loaded. */
    public boolean e() {
        return success;
    }
}
