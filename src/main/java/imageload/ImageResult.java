package imageload;

/** A loaded ad image: data is the decoded bitmap, or null. */
public class ImageResult {
    public final Object data;

    public ImageResult(Object data) {
        this.data = data;
    }
}
