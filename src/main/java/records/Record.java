package records;

/** One stored key and value. */
public final class Record {
    public final String key;
    public final String value;

    public Record(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
