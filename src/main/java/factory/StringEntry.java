package factory;

/** A value given as text. */
public class StringEntry {
    public final String value;

    public StringEntry(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
