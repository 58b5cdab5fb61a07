package bridge;

import android.webkit.WebView;

/** A bridge that puts a JavaScript interface on a WebView under interfaceName. */
public abstract class BaseBridge {
    public WebView webView;
    public String interfaceName;

    public abstract void attach();

    public abstract void detach();
}
