package bottombar;

import android.content.Context;
import android.widget.LinearLayout;

import com.bytedance.sdk.component.widget.SSWebView;

import admodel.AdSlot;

/** Bottom bar of a landing page over its web view. The bar runs nothing of its own, so recycle and release have nothing to free. */
public final class FragmentCleanBinding {
    public FragmentCleanBinding(Context context, LinearLayout bar, SSWebView webView, AdSlot ad, String tag) {
    }

    public void recycle() {
    }

    public void release() {
    }
}
