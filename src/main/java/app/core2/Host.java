package app.core2;

import android.content.Context;

/**
 * The context whose assets the SDK reads (tt_mime_type.pro ...).
 */
public final class Host {
    public final Context context;

    public Host(Context context) {
        this.context = context;
    }
}
