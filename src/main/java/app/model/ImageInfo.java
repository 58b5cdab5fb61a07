package app.model;

/**
 * An ad's image: its URL and the key its cached file is stored under.
 */
public final class ImageInfo {
    public final String url;
    public final String key;

    public ImageInfo(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
