package prefs;

import android.database.Cursor;

import com.bytedance.sdk.openadsdk.core.e;
import com.bytedance.sdk.openadsdk.core.s;

import dbcursor.SafeCursor;

/** Reads the ad SDK's template table. */
public class AppPrefs {
    /** The rows of the template table that match the selection (all rows for a null one). */
    public Cursor query(String selection, String[] selectionArgs) {
        return new SafeCursor(e.a(s.a()).a.query("template_diff_new", selection, selectionArgs));
    }
}
