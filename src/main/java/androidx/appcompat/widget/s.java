package androidx.appcompat.widget;

import android.content.Context;

/** Style of one kind of calendar cell (day, selected day, today, year...), from its style resource. */
public final class s {
    public final int styleResId;

    private s(int styleResId) {
        this.styleResId = styleResId;
    }

    public static s d(Context context, int styleResId) {
        return new s(styleResId);
    }
}
