package pagad;

import com.bytedance.sdk.openadsdk.core.q_2;

/** An ad shown by the app, with the SDK's listener of its events. */
public class AdController {
    public q_2 coreListener;
}
