package provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * One part of the SDK's multi-process ContentProvider, which hands it the calls on its table.
 */
public interface ProviderDelegate {
    String getTableName();

    void init();

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues values);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
