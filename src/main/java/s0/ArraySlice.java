package s0;

/** The part of an array from offset up to limit. */
public class ArraySlice {
    public final Object data;
    public final int offset;
    public final int limit;

    public ArraySlice(Object data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
