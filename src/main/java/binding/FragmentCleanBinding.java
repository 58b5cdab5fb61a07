package binding;

import android.webkit.WebView;

/** The bottom bar of a landing page, shown and hidden as the page scrolls. */
public interface FragmentCleanBinding {
    void show();

    void hide();

    void onPageLoaded(WebView webView);
}
