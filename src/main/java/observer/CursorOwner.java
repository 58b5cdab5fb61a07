package observer;

import android.database.Cursor;

/** An adapter over a database cursor that re-queries it when its content changes. */
public class CursorOwner {
    public boolean requeryEnabled;
    public Cursor loadedCursor;
    public boolean dataValid;
}
