package a9;

/** Process-wide image loader; requester is created lazily by its first user. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    public Object requester;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
