/*
 * Checks LibraryVersion's value semantics and LibraryVersionContainer.joinLibraryVersions. Two
 * instances with the same name and version are equal and hash alike, and toString names both
 * fields. A set is joined as name/version pairs separated by single spaces in the set's iteration
 * order, and an empty set gives an empty string.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void equalNameAndVersionAreOneVersion() {
        HashSet<LibraryVersion> versions = new HashSet<>(Arrays.asList(
                new LibraryVersion("fire-core", "20.1"), new LibraryVersion("fire-core", "20.1"),
                new LibraryVersion("fire-core", "20.2")));
        // The two "20.1" entries collapse into one, leaving that version and "20.2".
        assertEquals(2, versions.size());
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1}", new LibraryVersion("fire-core", "20.1").toString());
    }

    @Test
    public void versionsAreJoinedAsNameSlashVersionInSetOrder() {
        // A LinkedHashSet fixes the iteration order, so the joined string is predictable.
        java.util.Set<LibraryVersion> versions = new java.util.LinkedHashSet<>(Arrays.asList(
                new LibraryVersion("fire-core", "20.1"), new LibraryVersion("kotlin", "2.2")));
        assertEquals("fire-core/20.1 kotlin/2.2", LibraryVersionContainer.joinLibraryVersions(versions));
        assertEquals("", LibraryVersionContainer.joinLibraryVersions(new HashSet<>()));
    }
}
