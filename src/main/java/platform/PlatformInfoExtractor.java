package platform;

import app.core.VersionExtractor;

/**
 * Names which platform value is read: 0 target SDK, 1 minimum SDK, 2 device type, any other the
 * installer.
 */
public final class PlatformInfoExtractor implements VersionExtractor {
    public final int kind;

    public PlatformInfoExtractor(int kind) {
        this.kind = kind;
    }
}
