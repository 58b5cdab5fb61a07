package app.util;

/** Told when a loaded resource is released. */
public interface ResourceListener {
}
