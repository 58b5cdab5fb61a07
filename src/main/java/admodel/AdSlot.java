package admodel;

/** The ad whose landing page is shown: its title and landing url. */
public final class AdSlot {
    public String title;
    public String landingUrl;
}
