package dynamiclayout;

/** One brick of a dynamic layout: its type and its style. */
public class DynamicBrick {
    public String type;
    public BrickStyle style;
}
