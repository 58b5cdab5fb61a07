package factory;

/** Makes an object from its text form. */
public interface ObjectFactory {
    Object createSpec(String value);
}
