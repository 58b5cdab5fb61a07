package measure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dynamiclayout.DynamicLayoutUnit;

/** Measured sizes of layout units, and of rows by their key. */
public final class MeasureCache {
    public final Map<String, Size> sizeByKey = new HashMap<>();
    private final Map<DynamicLayoutUnit, Size> sizeByUnit = new HashMap<>();

    /** Forgets earlier measurements before a new pass. */
    public void prepare() {
        sizeByKey.clear();
        sizeByUnit.clear();
    }

    public void put(DynamicLayoutUnit unit, Size size) {
        sizeByUnit.put(unit, size);
    }

    public Size sizeOf(DynamicLayoutUnit unit) {
        return sizeByUnit.get(unit);
    }

    /** The ids of a row's units, joined. */
    public String rowKey(List row) {
        StringBuilder key = new StringBuilder();
        for (Object unit : row) {
            key.append(((DynamicLayoutUnit) unit).id).append('|');
        }
        return key.toString();
    }
}
