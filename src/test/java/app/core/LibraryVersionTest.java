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
        assertEquals(2, versions.size());
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1}", new LibraryVersion("fire-core", "20.1").toString());
    }
}
