/*
 * Supplies Room with the insert statement for Record rows and fills its two placeholders from a
 * record's key and value.
 */
package records;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts a Record, replacing the one with the same key. */
public final class RecordInsertAdapter extends EntityInsertionAdapter<Record> {
    public final Object owner;
    public final int kind;

    public RecordInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Record` (`key`,`value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Record record) {
        // Null fields go through bindNull because bindString does not take null; index 1 is the
        // key placeholder and 2 the value, matching the column order in createQuery.
        if (record.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.key);
        }
        if (record.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, record.value);
        }
    }
}
