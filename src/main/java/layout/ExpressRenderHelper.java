package layout;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import android.os.Handler;

/** The express rendering of a video ad screen and how its video ended. */
public class ExpressRenderHelper {
    public NativeExpressView expressView;
    public boolean completed;
    public boolean errorOccurred;

    public boolean isExpressRendered() {
        return expressView != null;
    }

    /** Runs the end card's work on the main thread; made on first use. */
    public Handler handler;
}
