package pg;

import android.content.Context;
import android.provider.Settings;

/** The app's screen-brightness helper. */
public final class a_2 {
    private a_2() {
    }

    /** Switches the screen brightness between automatic and manual; needs write-settings access. */
    public static void t(Context context) {
        int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL : Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }
}
