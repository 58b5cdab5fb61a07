package web;

/** Watches a landing page's WebView for the ad SDK. */
public class WebViewHelper {
}
