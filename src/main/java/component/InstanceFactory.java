package component;

/** Makes a component's instance from the container that supplies its dependencies. */
public interface InstanceFactory {
    Object create(ComponentContainer container);
}
