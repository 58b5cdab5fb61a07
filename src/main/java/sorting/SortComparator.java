package sorting;

import java.util.Comparator;

import dynamiclayout.DynamicLayoutUnit;

/** Orders layout units by reading order: top to bottom, then left to right. */
public final class SortComparator implements Comparator<DynamicLayoutUnit> {
    public final Object owner;
    public final int kind;

    public SortComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(DynamicLayoutUnit a, DynamicLayoutUnit b) {
        int byY = Float.compare(a.y, b.y);
        return byY != 0 ? byY : Float.compare(a.x, b.x);
    }
}
