/*
 * Passes delete, insert and update calls straight to the ContentResolver given at construction and
 * returns its row counts or new row's Uri unchanged.
 */
package provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/** Writes to a content provider's tables. */
public class ProviderClient {
    private final ContentResolver resolver;

    public ProviderClient(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The where string may hold ? placeholders, which the resolver fills in order from whereArgs.
     */
    public int delete(Uri uri, String where, String[] whereArgs) {
        return resolver.delete(uri, where, whereArgs);
    }

    public Uri insert(Uri uri, ContentValues values) {
        return resolver.insert(uri, values);
    }

    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        return resolver.update(uri, values, where, whereArgs);
    }
}
