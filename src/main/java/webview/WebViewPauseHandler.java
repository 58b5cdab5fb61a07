package webview;

/** Pauses an ad's web view: its timers, or the whole page. */
public interface WebViewPauseHandler {
    void pauseWebViewTimers();

    void onVisibilityChanged();
}
