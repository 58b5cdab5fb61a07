package component;

/** A component: the factory that makes its instance. */
public final class Component {
    public final InstanceFactory factory;

    public Component(InstanceFactory factory) {
        this.factory = factory;
    }
}
