package p4;

/** The video of an ad: where it is served from. */
public final class VideoInfo {
    public String url;
}
