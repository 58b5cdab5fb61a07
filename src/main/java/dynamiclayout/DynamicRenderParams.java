package dynamiclayout;

/** The settings a dynamic ad's widget is built with. */
public class DynamicRenderParams {
    public final RenderInfo renderInfo = new RenderInfo();

    /** The texts and sizes of the widget's guide. */
    public static class RenderInfo {
        public String guideText;
        public String brushText;
        public float brushBottomMargin;
    }
}
