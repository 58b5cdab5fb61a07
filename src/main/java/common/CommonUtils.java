package common;

import android.content.Context;

import java.util.Map;

/** Resource lookups by name, and helpers of the playable JS bridge. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The id of the named resource of the given type in the app's package, or 0 when there is none. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Registers method number index of owner under name, for calls from the page. */
    public static void registerMethod(Object owner, int index, Map methods, String name) {
        methods.put(name, new BridgeMethod(owner, index));
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** One registered bridge method: its owner and number. */
    public static final class BridgeMethod {
        public final Object owner;
        public final int index;

        BridgeMethod(Object owner, int index) {
            this.owner = owner;
            this.index = index;
        }
    }
}
