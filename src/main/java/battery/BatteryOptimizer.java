package battery;

/** The battery optimiser. */
public final class BatteryOptimizer {
    private BatteryOptimizer() {
    }
}
