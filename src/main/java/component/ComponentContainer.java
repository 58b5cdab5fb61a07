package component;

/** Supplies instances by their type. */
public interface ComponentContainer {
    Object get(Class type);
}
