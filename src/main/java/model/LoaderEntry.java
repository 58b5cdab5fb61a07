/*
 * Pairs a ModelLoaderFactory with the model class it accepts and the resource class it yields.
 * handles is true when the given class is dataClass or a subtype of it; for example, Integer
 * matches an entry whose dataClass is Number.
 */
package model;

public final class LoaderEntry {

  public final Class<?> dataClass;
  public final ModelLoaderFactory factory;
  public final Class<?> resourceClass;

  public LoaderEntry(Class<?> dataClass, Class<?> resourceClass,
              ModelLoaderFactory factory) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.factory = factory;
  }

  public boolean handles(Class<?> modelClass) {
    return dataClass.isAssignableFrom(modelClass);
  }
}
