package streams;

import java.io.IOException;
import java.io.InputStream;

/** Reads a given number of bytes from a stream into its own buffer. */
public interface StreamReader {
    void read(InputStream stream, int length) throws IOException;
}
