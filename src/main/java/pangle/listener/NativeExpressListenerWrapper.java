/*
 * Relays native express errors and loaded ad lists to a delegate by posting NativeExpressErrorTask
 * or NativeExpressLoadTask through ViewFinder.post. Nothing is posted when the delegate is null.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

import common.ViewFinder;

public final class NativeExpressListenerWrapper implements TTAdNative.NativeExpressAdListener {
    public final TTAdNative.NativeExpressAdListener delegate;

    public NativeExpressListenerWrapper(TTAdNative.NativeExpressAdListener nativeExpressAdListener) {
        this.delegate = nativeExpressAdListener;
    }

    @Override
    public void onError(int i, String str) {
        if (this.delegate != null) {
            // A null message becomes a fixed text, so the delegate never sees null.
            if (str == null) {
                str = "Unknown exception.";
            }
            ViewFinder.post(new NativeExpressErrorTask(this, i, str));
        }
    }

    @Override
    public void onNativeExpressAdLoad(List list) {
        if (this.delegate != null) {
            ViewFinder.post(new NativeExpressLoadTask(this, list));
        }
    }
}
