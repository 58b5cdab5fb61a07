package render;

/**
 * Settings of one render: template id, delay before it starts (negative: at once), timeout after
 * which it fails, thread mode (1: parse on the calling thread) and its parse monitor.
 */
public final class RenderParams {
    public String templateId;
    public int delay;
    public long timeout;
    public int threadMode;
    public ParseMonitor monitor;
}
