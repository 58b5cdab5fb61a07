/*
 * ExposureTracker variant whose mode sets the minimum visible time and how the view's area gates
 * exposure. Mode 1 needs 2000 ms and waits for areaFlag to become 1 before polling. Other modes
 * need 1000 ms and measure the view's area up front.
 */
package exposure;

import admodel.AdModel;

import android.view.View;

public final class DelayedExposureTracker extends ExposureTracker {
    public int areaFlag = 0;
    public final int mode;

    public DelayedExposureTracker(Integer num, View view, AdModel adModel, int exposureType, int mode) {
        super(num, view, adModel, mode != 1 ? 1000 : 2000, exposureType);
        this.mode = mode;
        // -1 means not measured yet. It stays -1 when the view has no size, and the handler
        // measures again later.
        if (mode != 1) {
            this.areaFlag = -1;
            refreshAreaState(view);
        }
    }

    @Override
    public final void cancel() {
        // Mode 1 starts polling only once areaFlag is 1. Every other mode starts at once.
        switch (this.mode) {
            case 1:
                if (this.areaFlag == 1) {
                    super.cancel();
                    break;
                }
                break;
            default:
                super.cancel();
                break;
        }
    }

    @Override
    public final void report() {
        switch (this.mode) {
            case 0:
                super.report();
                break;
            default:
                super.report();
                break;
        }
    }

    public final void refreshAreaState(View view) {
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            // Example: a 500 by 485 view has area 242500 and gets 1, while a 500 by 484 view gets
            // 0.
            this.areaFlag = width * height >= 242500 ? 1 : 0;
        }
    }
}
