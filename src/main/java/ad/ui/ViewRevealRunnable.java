/*
 * Runnable acting on a widget and a view, chosen by mode. Mode 0 replaces the view's background
 * with the drawable from the widget's b(true, root background colour). Any exception there is
 * swallowed, so a failure leaves the old background. Other modes make both the view and the widget
 * visible, but only when the nested l.i.c.b0 is null.
 */
package ad.ui;

import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

public final class ViewRevealRunnable implements Runnable {
    public final int mode;
    public final DynamicBaseWidgetImp widget;
    public final View view;

    public ViewRevealRunnable(DynamicBaseWidgetImp dynamicBaseWidgetImp, View view, int i) {
        this.mode = i;
        this.widget = dynamicBaseWidgetImp;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    View view = this.view;
                    DynamicBaseWidgetImp dynamicBaseWidgetImp = this.widget;
                    view.setBackground(dynamicBaseWidgetImp.b(true, dynamicBaseWidgetImp.m.getBgColor()));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // If b0 is set, both views keep their current visibility.
                if (this.widget.l.i.c.b0 == null) {
                    this.view.setVisibility(0);
                    this.widget.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
