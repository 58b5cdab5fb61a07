package app.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.s;

/**
 * Base of the ad load managers: the context loads run in and the check made before each load.
 */
public abstract class BaseAdState {

    public Context getContext() {
        return s.a();
    }

    /** A load is not started when nobody would hear its result or the SDK has no context. */
    public boolean isRequestInvalid(Object listener) {
        return listener == null || getContext() == null;
    }
}
