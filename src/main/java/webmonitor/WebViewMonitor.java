package webmonitor;

/** Watches a web view's page load; paused while the page is. */
public class WebViewMonitor {
    public boolean paused;

    public void pause() {
        paused = true;
    }
}
