package buffer;

/**
 * A piece of a buffer: bytes from pos up to limit of data are readable. Segments are linked into
 * lists through next and prev; a shared segment's data is also used by another segment.
 */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;

    /** A new empty segment; kind tells which constructor of the merged original it stands for. */
    public Segment(int kind) {
        data = new byte[SIZE];
    }
}
