package i8;

/** An image of an ad. */
public class Image {
    public String url;
}
