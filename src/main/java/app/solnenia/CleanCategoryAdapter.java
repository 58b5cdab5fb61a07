package app.solnenia;

import android.util.LruCache;

/** The in-memory cache of ad templates by id, holding at most maxSize of them. */
public final class CleanCategoryAdapter extends LruCache<String, Object> {
    /** owner and kind tell which constructor of the merged original this stands for. */
    public CleanCategoryAdapter(Object owner, int maxSize, int kind) {
        super(maxSize);
    }
}
