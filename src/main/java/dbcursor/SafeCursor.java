package dbcursor;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A cursor over the rows of an ad SDK table. */
public class SafeCursor extends CursorWrapper {
    public SafeCursor(Cursor cursor) {
        super(cursor);
    }
}
