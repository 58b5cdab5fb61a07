package limits;

import android.os.Bundle;

/** A request rate limit: "max" requests per "duration" milliseconds, read from its settings. */
public class LimitConfig {
    public final Bundle settings = new Bundle();
}
