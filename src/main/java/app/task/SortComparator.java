/*
 * Orders items in one of two ways, chosen by kind. Kind 0 sorts File objects by the Long each maps
 * to in the HashMap passed as second, smallest first. Any other kind sorts l_2 items by ascending
 * f values.
 */
package app.task;

import com.vungle.warren.model.l_2;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

import ad.cache.CacheConfig;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final int compare(Object a, Object b) {
        int k = kind;
        if (k != 0) {
            l_2 o1 = (l_2) a;
            l_2 o2 = (l_2) b;
            if ((CacheConfig) second != null) {
                if (o1.a.equals(null)) {
                    return -1;
                }
                if (o2.a.equals(null)) {
                    return 1;
                }
            }
            return Integer.valueOf(o1.f).compareTo(Integer.valueOf(o2.f));
        } else {
            File o1 = (File) a;
            File o2 = (File) b;
            // A file missing from the map unboxes null and throws NullPointerException. Values 5
            // and 9 give diff -4, so the method returns -1.
            long diff = (Long) ((HashMap) second).get(o1) - (Long) ((HashMap) second).get(o2);

            if (diff < 0) {
                return -1;
            } else if (diff <= 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public SortComparator(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
