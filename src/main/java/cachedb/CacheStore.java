package cachedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import java.util.Map;

/**
 * The stored HTTP headers of cached videos (table video_http_header_t), with an in-memory copy
 * of each flag's rows keyed by cache key.
 */
public final class CacheStore {
    public final SQLiteOpenHelper helper;
    public final SparseArray<Map<String, String>> tables = new SparseArray<>();

    public CacheStore(Context context) {
        helper = new SQLiteOpenHelper(context, "video_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS video_http_header_t (key TEXT, flag INTEGER, headers TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
