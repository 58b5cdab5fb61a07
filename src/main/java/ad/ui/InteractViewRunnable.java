/*
 * Runnable posted against a dynamic widget, with the action chosen by mode. Mode 0 hides the
 * widget. Mode 1 builds an InteractViewContainer into widget.x, hands it to the widget's g(...),
 * tags it 2, and adds it to fill the widget. It then tells the container's listener that it is
 * ready. Other modes hide x if it has been built.
 */
package ad.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

import interact.InteractListener;

import java.util.Objects;

public final class InteractViewRunnable implements Runnable {
    public final int mode;
    public final DynamicBaseWidgetImp widget;

    public InteractViewRunnable(DynamicBaseWidgetImp dynamicBaseWidgetImp, int i) {
        this.mode = i;
        this.widget = dynamicBaseWidgetImp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.widget.setVisibility(8);
                return;
            case 1:
                DynamicRootView dynamicRootView = this.widget.m;
                // Without a root view or render request, the three-argument constructor is used.
                // Otherwise the form with four extra zero arguments is used.
                if (dynamicRootView == null || dynamicRootView.getRenderRequest() == null) {
                    DynamicBaseWidgetImp dynamicBaseWidgetImp = this.widget;
                    dynamicBaseWidgetImp.x = new InteractViewContainer(dynamicBaseWidgetImp.j, dynamicBaseWidgetImp, dynamicBaseWidgetImp.k);
                } else {
                    Objects.requireNonNull(this.widget.m.getRenderRequest());
                    DynamicBaseWidgetImp dynamicBaseWidgetImp2 = this.widget;
                    dynamicBaseWidgetImp2.x = new InteractViewContainer(dynamicBaseWidgetImp2.j, dynamicBaseWidgetImp2, dynamicBaseWidgetImp2.k, 0, 0, 0, 0);
                }
                DynamicBaseWidgetImp dynamicBaseWidgetImp3 = this.widget;
                dynamicBaseWidgetImp3.g(dynamicBaseWidgetImp3.x);
                this.widget.x.setTag(2);
                DynamicBaseWidgetImp dynamicBaseWidgetImp4 = this.widget;
                // -1 is MATCH_PARENT on both axes, so the container covers the whole widget.
                dynamicBaseWidgetImp4.addView(dynamicBaseWidgetImp4.x, new FrameLayout.LayoutParams(-1, -1));
                InteractListener interactListener = this.widget.x.g;
                // If the container has no listener, nothing is notified.
                if (interactListener != null) {
                    interactListener.onInteractReady();
                    return;
                }
                return;
            default:
                // If mode 1 has not run yet, x is null and this mode does nothing.
                View view = this.widget.x;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
