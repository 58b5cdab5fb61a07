package adutil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the device's system reports about its ROM: the system properties read so far, by name. */
public final class RomInfo {
    public static final String romTag = "RomUtils";
    public static final Map<String, String> propertyCache = new ConcurrentHashMap<>();

    private RomInfo() {
    }
}
