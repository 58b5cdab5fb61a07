package common;

import android.content.Context;

/** Resource lookups by name. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The id of the named resource of the given type in the app's package, or 0 when there is none. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
