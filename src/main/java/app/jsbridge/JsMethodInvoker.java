/*
 * Dispatches a JSON message to a u_2 object that is held only weakly, choosing among three actions
 * by the integer fixed at construction. Action 0 passes the data on with a new WorkCallback.
 * Action 1 ignores the data and calls b() on the object's p field when it is set. Any other value
 * hands the data to g. Whenever the object has been collected, a() is called instead.
 */
package app.jsbridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.core.h_2;
import com.bytedance.sdk.openadsdk.core.i_2;
import com.bytedance.sdk.openadsdk.core.u_2;

import app.work.WorkCallback;

import j8.o;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import u4.d_2;

public final class JsMethodInvoker extends d_2 {
    /**
     * Weak, so this invoker does not keep the target alive; every branch rechecks it for null
     * before use.
     */
    public WeakReference targetRef;
    public final int action;

    public JsMethodInvoker(u_2 target, int methodType) {
        this.action = methodType;
        this.targetRef = new WeakReference(target);
    }

    public final void b(JSONObject data) {
        switch (action) {
            case 0:
                u_2 dynamicView = (u_2) this.targetRef.get();
                if (dynamicView == null) {
                    a();
                } else {
                    dynamicView.a(data, new WorkCallback(this, 22));
                }
                return;
            case 1:
                PAGSdk.PAGInitCallback callback1 = i_2.o_2;
                // Runs before the target is looked up, so it happens even when the target is
                // already gone.
                h_2.a.p();
                dynamicView = (u_2) this.targetRef.get();
                if (dynamicView == null) {
                    bi.h_2.x("DoInterstitialWebViewCloseMethod", "invoke error");
                    a();
                } else {
                    o listener = dynamicView.p;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return;
            default:
                dynamicView = (u_2) this.targetRef.get();
                if (dynamicView == null) {
                    a();
                } else {
                    dynamicView.g(data);
                }
                return;
        }
    }
}
