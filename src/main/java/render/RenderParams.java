package render;

/**
 * What a render needs: the monitor that follows it, the template id, the delay before it starts
 * (negative: at once), the timeout after which it fails and the thread mode (1: parse on the
 * calling thread).
 */
public class RenderParams {
    public ParseMonitor monitor;
    public String templateId;
    public int delay;
    public long timeout;
    public int threadMode;
}
