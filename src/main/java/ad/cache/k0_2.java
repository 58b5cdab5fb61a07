package ad.cache;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that a native ad is shown in (the SDK's obfuscated name, as the project's code calls it).
 */
public class k0_2 extends FrameLayout {

    /** Whether the ad's close control waits before it shows. */
    public boolean p;

    public k0_2(Context context) {
        super(context);
    }
}
