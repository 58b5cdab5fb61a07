package listeners;

/**
 * A receiver of connectivity changes: mode 0 a landing page, 1 and 2 track tasks waiting for the
 * network, other values a video controller.
 */
public final class ReceiverEntry {
    public final int mode;
    public final Object target;

    public ReceiverEntry(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
