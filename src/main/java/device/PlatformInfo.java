package device;

import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;

/**
 * What the ad SDK reads about the device: screen class, power manager and ids. No advertising-id or
 * platform-id service (Google Play services) is present here, so those ids are null.
 */
public final class PlatformInfo {

    public final Context context;
    public final PowerManager powerManager;
    /** Whether the app opted out of sending the Android id. */
    public boolean androidIdDisabled;

    public PlatformInfo(Context context) {
        this.context = context;
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /** Tablets have a large or extra-large screen layout. */
    public Boolean isTablet() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public AdvertisingInfo getAdvertisingInfo() {
        return new AdvertisingInfo(null);
    }

    public String getPlatformId() {
        return null;
    }

    /** The advertising id, null when none is available. */
    public static final class AdvertisingInfo {

        public final String advertisingId;

        public AdvertisingInfo(String advertisingId) {
            this.advertisingId = advertisingId;
        }
    }
}
