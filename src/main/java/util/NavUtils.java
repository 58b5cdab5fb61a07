package util;

import androidx.navigation.NavDestination;

import java.util.Iterator;

/** Navigation helpers. */
public final class NavUtils {
    private NavUtils() {
    }

    /** Whether the destination or one of its parent graphs has the given id. */
    public static boolean matchesDestination(NavDestination destination, int id) {
        Iterator<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == id) {
                return true;
            }
        }
        return false;
    }
}
