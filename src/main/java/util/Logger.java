package util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import db.TrackUrlDao;

import org.json.JSONObject;

/** The SDK's debug logger, and the table reads of its tracking part. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debugJson(String tag, String message, JSONObject json) {
        Log.d(tag, message + json);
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
