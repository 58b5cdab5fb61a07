package app.media;

/**
 * An ad's video: its URL and the key its cached file is stored under.
 */
public final class VideoInfo {
    public final String url;
    public final String cacheKey;

    public VideoInfo(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /** The video cache's name for the cache key. */
    public String getFileHash() {
        return cacheKey;
    }
}
