package records;

import java.util.Date;

/** One sample of the battery-level history: when it was taken and the level then, in percent. */
public final class ChargeRecord {
    public final Date date;
    public final int level;

    public ChargeRecord(Date date, int level) {
        this.date = date;
        this.level = level;
    }
}
