/*
 * Wraps another container and forwards get only for types in allowedTypes, refusing the rest with
 * IllegalArgumentException.
 */
package component;

import java.util.Set;

/** Hands a component only the types it declared as dependencies. */
public final class RestrictedContainer implements ComponentContainer {
    public final Set<Class> allowedTypes;
    public final ComponentContainer delegate;

    public RestrictedContainer(Set<Class> allowedTypes, ComponentContainer delegate) {
        this.allowedTypes = allowedTypes;
        this.delegate = delegate;
    }

    @Override
    public Object get(Class type) {
        // Matching is by Class equality. With only List declared, a request for ArrayList throws,
        // even though an ArrayList is a List.
        if (!allowedTypes.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return delegate.get(type);
    }
}
