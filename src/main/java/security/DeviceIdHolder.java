package security;

import com.bytedance.mobsec.metasec.ov.PglMSManager;

/**
 * Holds the security component's manager, once it is started, to tell it the device id.
 */
public final class DeviceIdHolder {
    public volatile PglMSManager manager;
}
