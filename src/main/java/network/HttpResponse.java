package network;

import java.io.Closeable;
import java.io.IOException;

/** An HTTP response; its body is a response of its own, whose stream holds the bytes. */
public class HttpResponse implements Closeable {
    public final int code;
    public final long length;
    /** The body's InputStream. */
    public Object stream;
    private final HttpResponse body;

    public HttpResponse(int code, long length, Object stream, HttpResponse body) {
        this.code = code;
        this.length = length;
        this.stream = stream;
        this.body = body;
    }

    /** A 2xx status. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public HttpResponse body() {
        return body;
    }

    /** The body's length in bytes, or -1 when unknown. */
    public long contentLength() {
        return length;
    }

    @Override
    public void close() throws IOException {
        if (stream instanceof Closeable) {
            ((Closeable) stream).close();
        }
    }
}
