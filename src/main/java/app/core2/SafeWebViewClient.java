/*
 * Loads a string into a WebView. A string that starts with javascript: is evaluated as script, and
 * anything else, including null or a failed evaluation, goes through loadUrl. A null WebView does
 * nothing.
 */
package app.core2;

import android.webkit.WebView;

import app.core3.OptimizeTypes;

public final class SafeWebViewClient extends OptimizeTypes {
	
	public final void loadUrlOrScript(WebView webView, String data) {
		boolean evaluated = false;
		if (webView == null) {
			return;
		}
		if (data != null && data.startsWith ("javascript:")) {
			try {
				webView.evaluateJavascript(data, null);
				evaluated = true;
			} catch (Throwable e) {
			}
		}
		// Anything not evaluated as script goes through loadUrl
		if (!evaluated) {	
			try {
				webView.loadUrl(data);
			} catch (Throwable e) {
	        }
		}
	}

	public SafeWebViewClient() {
		super(null);
	}
}
