package bottombar;

import android.content.Context;
import android.widget.LinearLayout;

import com.bytedance.sdk.component.widget.SSWebView;

import admodel.AdSlot;

/** Bottom bar of a landing page over its web view; recycle and release free it. */
public final class FragmentCleanBinding {
    public final LinearLayout bar;
    public final SSWebView webView;
    public final AdSlot ad;
    public final String tag;
    public boolean recycled;
    public boolean released;

    public FragmentCleanBinding(Context context, LinearLayout bar, SSWebView webView, AdSlot ad, String tag) {
        this.bar = bar;
        this.webView = webView;
        this.ad = ad;
        this.tag = tag;
    }

    public void recycle() {
        recycled = true;
    }

    public void release() {
        released = true;
    }
}
