package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The fixed string is built once from the initial set. describe() appends whatever versionHolder's
 * set holds at call time.
 */
public final class LibraryVersionContainer {
  /** The library versions known at construction, joined into one string. */
  public final String description;

  public final ViewCallbackHandler versionHolder;

  /**
   * Constructs the header value from the initial set of library versions.
   *
   * @param initialVersions the initial set of library versions
   * @param versionHolder holds the library versions that are registered after initialization
   */
  public LibraryVersionContainer(
      Set<LibraryVersion> initialVersions, ViewCallbackHandler versionHolder) {
    this.description = joinLibraryVersions(initialVersions);
    this.versionHolder = versionHolder;
  }

  /**
   * Entries are written as "name/version" in the set's iteration order, separated by single
   * spaces. An empty set gives "". For example, {a 1, b 2} gives "a/1 b/2".
   */
  public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
      LibraryVersion version = it.next();
      builder.append(version.libraryName).append('/').append(version.version);
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  /** Returns the current description. */
  public final String describe() {
    // holder.target must be a Set<LibraryVersion>, or the cast throws. The lock taken is the set
    // itself.
    ViewCallbackHandler holder = versionHolder;
    Set<LibraryVersion> libraryVersions;
    synchronized ((Set) holder.target) {
      libraryVersions = Collections.unmodifiableSet((Set<LibraryVersion>) holder.target);
    }
    // With nothing registered later, the construction-time string is returned alone, with no
    // trailing space.
    if (libraryVersions.isEmpty()) {
      return description;
    }
    ViewCallbackHandler currentHolder = versionHolder;
    Set<LibraryVersion> currentVersions;
    synchronized ((Set) currentHolder.target) {
      currentVersions = new LinkedHashSet<LibraryVersion>((Set<LibraryVersion>) currentHolder.target);
    }
    // For example, description "a/1" with registered {c/3} gives "a/1 c/3".
    return description + ' ' + joinLibraryVersions(currentVersions);
  }
}
