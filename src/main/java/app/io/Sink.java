/*
 * Declares a byte destination fed from an okio Buffer with a byte count, plus flush, close and
 * timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush() throws IOException;

    @Override
    void close();

    Timeout timeout();
}
