package template;

/** One resource of a playable package: url, extra and preload level. */
public final class ResourceLink {
    public String url;
    public String extra;
    public int level;
}
