/*
 * Stores pending tracking URLs in a trackurl table. Around each insert, update or delete it opens
 * the database, creates the table if absent and closes the database again.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.track.TrackUrlEntry;

/**
 * The trackurl table of the SDK's database: tracking URLs still to be sent.
 */
public final class TrackUrlDao {
    public static final String DATABASE = "tt_open_sdk.db";
    public final Context context;

    public TrackUrlDao(Context context) {
        this.context = context;
    }

    /** The SDK's database, with its trackurl table. */
    public static SQLiteDatabase database(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        // This runs on every open, so the table exists before any statement; IF NOT EXISTS makes
        // the repeats harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS trackurl (id TEXT PRIMARY KEY, url TEXT, replaceholder INTEGER, retry INTEGER)");
        return db;
    }

    /**
     * Synchronized on this instance, so its calls never overlap one another's open and close.
     */
    public synchronized void insert(TrackUrlEntry entry) {
        SQLiteDatabase db = database(context);
        try {
            // CONFLICT_REPLACE makes an entry with an existing id overwrite that row instead of
            // failing.
            db.insertWithOnConflict("trackurl", null, values(entry), SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    public synchronized void update(TrackUrlEntry entry) {
        SQLiteDatabase db = database(context);
        try {
            // Changes only a row whose id already exists; for an unknown id nothing is written.
            db.update("trackurl", values(entry), "id=?", new String[] {entry.id});
        } finally {
            db.close();
        }
    }

    public synchronized void delete(TrackUrlEntry entry) {
        SQLiteDatabase db = database(context);
        try {
            db.delete("trackurl", "id=?", new String[] {entry.id});
        } finally {
            db.close();
        }
    }

    private static ContentValues values(TrackUrlEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("url", entry.url);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        values.put("replaceholder", entry.replaceHolder ? 1 : 0);
        values.put("retry", entry.retry);
        return values;
    }
}
