package dynamiclayout;

/** The box of a brick: padding, margin and border width, in dp. */
public class BrickStyle {
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;
    public float borderWidth;
}
