package playable;

import java.util.concurrent.ExecutorService;

import com.bytedance.sdk.openadsdk.j.a_2;

/** Watches a playable page and reports when it stops answering. */
public final class PageStuckMonitor {
    /** When the page last answered, in ms. */
    public long lastActiveTime;
    public ExecutorService executor;
    public a_2 playable;
}
