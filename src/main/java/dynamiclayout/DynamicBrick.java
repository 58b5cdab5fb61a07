package dynamiclayout;

/** One brick of a dynamic layout and its style. */
public class DynamicBrick {
    public BrickStyle style;
}
