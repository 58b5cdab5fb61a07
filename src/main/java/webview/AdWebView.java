package webview;

import android.content.Context;
import android.webkit.WebView;

import com.vungle.warren.AdRequest;

import java.util.concurrent.atomic.AtomicReference;

import contract.EventListener;
import contract.WebPresenter;

/**
 * The web view a Vungle ad plays in: the request it shows, its presenter and the listener of its
 * events. A visibility set before the presenter is attached waits in adVisibility.
 */
public class AdWebView extends WebView {
    public AdRequest request;
    public Object pendingRequest;
    public WebPresenter presenter;
    public EventListener eventListener;
    public final AtomicReference<Boolean> adVisibility = new AtomicReference<>();

    public AdWebView(Context context, AdRequest request) {
        super(context);
        this.request = request;
    }

    /** Records whether the ad is visible. */
    public void setAdVisibility(Boolean visible) {
        adVisibility.set(visible);
    }
}
