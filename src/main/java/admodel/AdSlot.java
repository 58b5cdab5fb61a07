package admodel;

/** The ad whose landing page is shown: its title. */
public final class AdSlot {
    public String title;
}
