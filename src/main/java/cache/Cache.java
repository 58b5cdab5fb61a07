package cache;

/** A cache of entries by key. */
public interface Cache {
}
