package render;

/** What an ad template is rendered with: its style. */
public class RenderContext {
    public final Style style = new Style();

    /** The template's style. */
    public static class Style {
        /** The unlock guide's bottom margin in dp; 0 or less for the default. */
        public int unlockBottomMargin;
        public String unlockText;
    }
}
