package webutil;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up the web view of an ad: its page runs scripts and keeps DOM storage. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static void configure(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
