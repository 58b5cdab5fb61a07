/*
 * Checks that SortComparator orders files by timestamps looked up in a map, oldest first, and that
 * equal timestamps compare as 0, so the stable sort keeps a ahead of c.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class SortComparatorTest {

    @Test
    public void filesAreOrderedByTheirTimestampsOldestFirst() {
        File a = new File("a"), b = new File("b"), c = new File("c");
        HashMap<File, Long> times = new HashMap<>();
        // This value is above Integer.MAX_VALUE, so the expected order b, a, c checks that
        // comparison works across the full long range.
        times.put(a, 3_000_000_000L);
        times.put(b, 1L);
        times.put(c, 3_000_000_000L);
        List<File> files = new ArrayList<>(Arrays.asList(a, b, c));
        Collections.sort(files, new SortComparator(null, times, 0));
        assertEquals(Arrays.asList(b, a, c), files);
        assertEquals(0, new SortComparator(null, times, 0).compare(a, c));
    }
}
