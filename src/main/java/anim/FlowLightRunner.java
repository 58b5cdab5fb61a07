/*
 * Adds a new FlowLightState to the p collection of the FlowLightView held as e by the
 * DynamicUnlockView stored in holder.d. It then requests a redraw with postInvalidate, which may
 * be called from a non-UI thread. Both kind branches do exactly the same work.
 */
package anim;

import com.bytedance.sdk.component.adexpress.widget.DynamicUnlockView;
import com.bytedance.sdk.component.adexpress.widget.FlowLightView;

public final class FlowLightRunner implements Runnable {
    public final int kind;
    public final androidx.activity.e holder;

    public FlowLightRunner(androidx.activity.e holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 : {
                FlowLightView lightView = ((DynamicUnlockView)holder.d).e;
                lightView.p.add(new FlowLightState());
                lightView.postInvalidate();
                break;
            }
            default: {
                FlowLightView lightView = ((DynamicUnlockView)holder.d).e;
                lightView.p.add(new FlowLightState());
                lightView.postInvalidate();
            }
        }
    }
}
