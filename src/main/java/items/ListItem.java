package items;

/** One verification resource of an ad session. */
public final class ListItem {
    public String vendor;
    public String url;
    public String params;
}
