package jb;

import n4.CacheCleaner;

/** The video cache's settings: what clears it, once one is set. */
public final class VideoCacheSettings {
    public static volatile CacheCleaner cacheCleaner;

    private VideoCacheSettings() {
    }
}
