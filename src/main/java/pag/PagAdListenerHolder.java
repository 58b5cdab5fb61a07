package pag;

import com.bytedance.sdk.openadsdk.api.PAGAdListener;

/** Holds the app's listener of a shown ad. */
public final class PagAdListenerHolder {
    public PAGAdListener listener;
}
