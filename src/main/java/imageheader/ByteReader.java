package imageheader;

import java.io.IOException;

/** Reads the header of an image byte by byte, big-endian. */
public interface ByteReader {
    /** One byte as 0..255; throws at the end of the data. */
    short readByte() throws IOException;

    /** Two bytes, the first one high. */
    int readUnsignedShort() throws IOException;

    /** Skips up to count bytes and returns how many were skipped. */
    long skip(long count) throws IOException;
}
