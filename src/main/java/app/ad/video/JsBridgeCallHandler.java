/*
 * Serves a JS bridge call by dispatching on a mode fixed at construction. Modes 0 and 1 take a
 * weakly held playable object, pass the incoming JSON to its j and return that result, or null
 * when the object has been collected or the call throws. Any other mode builds a "call" request
 * carrying the target string and the JSON and sends it through the manager's a with the value 3.
 * handle is the bridge entry point: it casts its argument to JSONObject and forwards to invoke.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.core.l0_2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import jsbridge.JsHandler;
import ad.render.DynamicLayoutHelper;

public final class JsBridgeCallHandler extends JsHandler {
    public final int mode;
    public Object manager;
    public Object target;

    @Override
    public final Object handle(Object obj, DynamicLayoutHelper dynamicLayoutHelper) {
        // All three branches forward the same way; the cast throws ClassCastException if the
        // bridge supplies anything other than a JSONObject.
        switch (this.mode) {
            case 0:
                return invoke((JSONObject)obj, dynamicLayoutHelper);
            case 1:
                return invoke((JSONObject)obj, dynamicLayoutHelper);
            default:
                return invoke((JSONObject)obj, dynamicLayoutHelper);
        }
    }

    public final JSONObject invoke(JSONObject jSONObject, DynamicLayoutHelper dynamicLayoutHelper) {
        JSONObject jSONObject2 = null;
        switch (this.mode) {
            case 0:
                // Any Throwable from the cast, the dereference or the call is swallowed, so the
                // bridge gets null rather than an exception.
                try {
                    com.bytedance.sdk.openadsdk.j.a_2 playable = (com.bytedance.sdk.openadsdk.j.a_2) ((WeakReference) this.target).get();
                    if (playable != null) {
                        jSONObject2 = playable.j(methodName, jSONObject);
                    }
                } catch (Throwable unused) {
                }
                return jSONObject2;
            case 1:
                try {
                    com.bytedance.sdk.openadsdk.j.a_2 playable = (com.bytedance.sdk.openadsdk.j.a_2) ((WeakReference) this.target).get();
                    if (playable != null) {
                        jSONObject2 = playable.j(methodName, jSONObject);
                    }
                } catch (Throwable unused2) {
                }
                return jSONObject2;
            default:
                // Requires target to be a String and manager a u_2, which the two-argument
                // constructor guarantees by fixing mode 2.
                l0_2 request = new l0_2();
                request.a = "call";
                request.c = (String)this.target;
                request.d = jSONObject;
                return ((com.bytedance.sdk.openadsdk.core.u_2)this.manager).a(request, 3);
        }
    }

    /**
     * Used for modes 0 and 1; holding the playable object through a weak reference lets it be
     * collected while this handler is still registered.
     */
    public JsBridgeCallHandler(Object obj, WeakReference weakReference, int i) {
        super();
        this.mode = i;
        this.manager = obj;
        this.target = weakReference;
    }

    public JsBridgeCallHandler(String target, com.bytedance.sdk.openadsdk.core.u_2 manager) {
        super();
        this.mode = 2;
        this.manager = manager;
        this.target = target;
    }
}
