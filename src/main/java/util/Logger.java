package util;

import android.content.Context;
import android.database.Cursor;

import db.TrackUrlDao;

/**
 * Logging and table reads of the SDK's tracking part.
 */
public final class Logger {
    private Logger() {
    }

    /** A log call whose message was left out; there is nothing to write. */
    public static void log() {
    }

    /** The rows of a table of the SDK's database, or null when it can't be read. */
    public static Cursor query(Context context, String table, String selection, String[] selectionArgs) {
        try {
            return TrackUrlDao.database(context).query(table, null, selection, selectionArgs, null, null, null);
        } catch (Throwable e) {
            return null;
        }
    }
}
