/*
 * Base for pooled objects: a pool id starting at -1 and a factory for fresh instances.
 */
package charting.util;

public abstract class ObjectPoolable {
    public int poolId = -1;
    public abstract ObjectPoolable instantiate();
}
