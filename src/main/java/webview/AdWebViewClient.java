package webview;

import android.webkit.WebViewClient;

/** The web view client of a Vungle ad's page. */
public class AdWebViewClient extends WebViewClient {
}
