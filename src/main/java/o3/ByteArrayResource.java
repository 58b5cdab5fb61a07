/*
 * Exposes a byte array as a Resource: get returns the array it was given, and the size is its
 * length. Recycling does nothing, and the array stays held.
 */
package o3;

import app.util.Resource;

/** Bytes as a resource. */
public class ByteArrayResource implements Resource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
