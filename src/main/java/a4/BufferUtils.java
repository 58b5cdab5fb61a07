package a4;

import java.util.concurrent.atomic.AtomicReference;

/** Buffer helpers: a spare temp buffer to reuse. */
public final class BufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferUtils() {
    }
}
