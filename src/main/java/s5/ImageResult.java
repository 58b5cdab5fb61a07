package s5;

/** Outcome of an image request; data is the decoded Bitmap. */
public final class ImageResult {
    public Object data;

    public ImageResult(Object data) {
        this.data = data;
    }
}
