package dynamiclayout;

/**
 * The box of a brick (padding, margin and border width, in dp), how it sizes and places itself
 * (widthMode, positionType 1 parent-relative or 2 viewport-relative, left/top/right/bottom with
 * their has* flags, alignMode) and how it lays out its rows (justify*, alignItems).
 */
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
    public String widthMode;
    public int positionType;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean hasLeft;
    public boolean hasTop;
    public boolean hasRight;
    public boolean hasBottom;
    public String alignMode;
    public String justifyHorizontal;
    public String justifyVertical;
    public String alignItems;
}
