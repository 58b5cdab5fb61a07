package ad.cache;

/**
 * Base of the service locator's bindings of a service to its slot.
 */
public abstract class ServiceCreator {
}
