package o7;

import i8.MaterialMeta;

/** Outcome of an app-open ad load: the material on success, the error code and message on failure. */
public final class LoadResult {
    public final int status;
    public final int source;
    public final int errorCode;
    public final String message;
    public final MaterialMeta material;

    public LoadResult(int status, MaterialMeta material) {
        this.status = status;
        this.source = 0;
        this.errorCode = 0;
        this.message = null;
        this.material = material;
    }

    public LoadResult(int status, int source, int errorCode, String message) {
        this.status = status;
        this.source = source;
        this.errorCode = errorCode;
        this.message = message;
        this.material = null;
    }
}
