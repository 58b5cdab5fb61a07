package render;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;

/** Told when a render has produced its root view, or failed. */
public interface RenderHandler {
    void onRootViewReady(DynamicRootView root, RenderResult result);

    void onError(String message);
}
