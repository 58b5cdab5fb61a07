package gh;

/** The MRAID bridge between the ad's web page and the SDK. */
public final class u_2 {
    public static final String q = "u";
}
