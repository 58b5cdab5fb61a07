/*
 * Keeps name and value pairs in insertion order as two-element arrays. add returns this so calls
 * can be chained, and name and value read one pair by index.
 */
package ad.dislike;

import java.util.ArrayList;
import java.util.List;

/** HTTP header lines in order; a name may repeat. */
public final class Headers {
    private final List<String[]> lines = new ArrayList<>();

    public Headers add(String name, String value) {
        lines.add(new String[] {name, value});
        return this;
    }

    public int size() {
        return lines.size();
    }

    public String name(int index) {
        return lines.get(index)[0];
    }

    public String value(int index) {
        return lines.get(index)[1];
    }
}
