package preload;

import android.content.Context;

/** Preloads the SDK's resources. The stand-in SDK has nothing to preload. */
public final class Preloader {
    private Preloader() {
    }

    public static void start(Context context) {
    }
}
