package app.result;

import app.model.MaterialMeta;

/**
 * The end of an ad load: its code (101: taken from the cache) and the ad's material.
 */
public final class LoadResult {
    public final int code;
    public final MaterialMeta material;

    public LoadResult(int code, MaterialMeta material) {
        this.code = code;
        this.material = material;
    }
}
