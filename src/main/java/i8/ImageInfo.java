package i8;

/** One image of an ad: url, cache key and size. */
public final class ImageInfo {
    public String url;
    public String cacheKey;
    public int width;
    public int height;
    /** The image's size in bytes. */
    public int size;
}
