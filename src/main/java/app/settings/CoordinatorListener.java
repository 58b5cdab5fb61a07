package app.settings;

/** Waits, for its coordinator, for the deferred analytics dependency. */
public final class CoordinatorListener {
    public final SettingsCoordinator coordinator;

    public CoordinatorListener(SettingsCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
