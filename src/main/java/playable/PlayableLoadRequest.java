package playable;

import app.playable.PlayableCache;
import app.playable.PreloadCallback;

import java.io.File;

import model.AdMeta;

/**
 * A playable's zip package being loaded into the playable cache: the cache, the package's
 * directory, the ad and who hears how it ends.
 */
public final class PlayableLoadRequest {
    public final PlayableCache cache;
    public final File file;
    public final AdMeta meta;
    public final PreloadCallback key;

    public PlayableLoadRequest(PlayableCache cache, File file, AdMeta meta, PreloadCallback key) {
        this.cache = cache;
        this.file = file;
        this.meta = meta;
        this.key = key;
    }
}
