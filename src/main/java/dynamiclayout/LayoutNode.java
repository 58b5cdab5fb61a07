package dynamiclayout;

import java.util.List;

/** A laid-out unit: its box, its path id, its row, and the nodes of its children by row. */
public final class LayoutNode {
    public String id;
    public float x;
    public float y;
    public float width;
    public float height;
    public DynamicLayoutUnit unit;
    public List row;
    public List children;
}
