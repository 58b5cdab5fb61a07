package imagedata;

/** A loaded image: the bitmap and the data that came with it. */
public class ImageResult {
    public Object bitmap;
    public Object extra;
}
