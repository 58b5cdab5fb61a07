package contract;

/** Told about the events of a playing ad. */
public interface EventListener {
}
