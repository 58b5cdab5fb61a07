/*
 * Declares a byte origin reading into an okio Buffer, given a byte count, with close and timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    @Override
    void close() throws IOException;
    Timeout timeout();
}
