package app.util;

/**
 * A wrapped value that reports its class and size and can be recycled.
 */
public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    /**
     * PooledResource defers this until unlock() while it is locked.
     */
    void recycle();
}
