package power;

/** Told after AdSlotManager's stats changed; nothing here reads them. */
public final class BatteryOptimizer {
    private BatteryOptimizer() {
    }

    public static void refresh() {
    }
}
