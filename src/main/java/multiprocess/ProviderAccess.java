package multiprocess;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.s;

import provider.ProviderClient;

/** Reaches the ad SDK's tables through its content provider when the SDK runs in several processes. */
public final class ProviderAccess {
    /** The client made by the first getClient call. */
    public static volatile ProviderClient client;
    private static final Object LOCK = new Object();

    private ProviderAccess() {
    }

    /** The lock that table writes hold. */
    public static Object getLock() {
        return LOCK;
    }

    /** The client for the provider; null without a context. */
    public static ProviderClient getClient(Context context) {
        if (client == null && context != null) {
            client = new ProviderClient(context.getContentResolver());
        }
        return client;
    }

    /** The start of the provider's table URIs; a table name follows it. */
    public static String getUriPrefix() {
        Context context = s.a();
        return "content://" + (context == null ? "" : context.getPackageName()) + ".adprovider/";
    }
}
