package app.core;

/** Reads one library-version value from the platform; ComponentFactory does the reading. */
public interface VersionExtractor {
}
