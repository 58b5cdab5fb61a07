package rotation;

import android.database.ContentObserver;
import android.os.Handler;

/** Observer of the auto-rotate setting that the quick-settings panel registers. */
public final class RotationObserver extends ContentObserver {
    public RotationObserver(Handler handler) {
        super(handler);
    }
}
