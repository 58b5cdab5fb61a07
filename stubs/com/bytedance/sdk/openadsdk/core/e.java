/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.ContentValues;

/** The SDK's database. The stand-in keeps none: writes are dropped and queries find no rows. */
public final class e {
    private static final e INSTANCE = new e();

    /** The database's tables. */
    public final Tables a = new Tables();

    private e() {
    }

    public static e a(Context context) {
        return INSTANCE;
    }

    /** Table access. */
    public static final class Tables {
        /** Updates the matching rows. */
        public void a(String table, ContentValues values, String where, String[] whereArgs) {
        }

        /** Deletes the matching rows. */
        public void b(String table, String where, String[] whereArgs) {
        }

        /** Inserts a row. */
        public void c(String table, ContentValues values) {
        }

        public Cursor query(String table, String selection, String[] selectionArgs) {
            return new MatrixCursor(new String[0]);
        }
    }
}
