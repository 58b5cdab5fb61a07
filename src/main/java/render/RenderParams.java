package render;

/** What a render needs: the monitor that follows it. */
public class RenderParams {
    public ParseMonitor monitor;
}
