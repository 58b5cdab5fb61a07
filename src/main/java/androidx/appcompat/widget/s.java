package androidx.appcompat.widget;

import android.content.Context;

/**
 * The result of loading an ad image: whether it succeeded, the decoded bitmap (f), the bitmap
 * ready to show (g) and, once made, its PNG bytes (e_3). The callers use this name for it. The
 * same class also stands for the style of one kind of calendar cell (day, selected day, today,
 * year...), made by d() from its style resource.
 */
public class s {
    public boolean success;
    public Object f;
    public Object g;
    public Object e_3;
    public int styleResId;

    public s(boolean success, Object f, Object g) {
        this.success = success;
        this.f = f;
        this.g = g;
    }

    /** Whether the image loaded. */
    public boolean e() {
        return success;
    }

    /** The calendar cell style of the style resource. */
    public static s d(Context context, int styleResId) {
        s style = new s(false, null, null);
        style.styleResId = styleResId;
        return style;
    }
}
