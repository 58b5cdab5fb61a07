package records;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Kind 0 deletes the Record of one key; kind 1 deletes every Record. */
public final class RecordStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public RecordStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE FROM `Record` WHERE `key` = ?" : "DELETE FROM `Record`";
    }
}
