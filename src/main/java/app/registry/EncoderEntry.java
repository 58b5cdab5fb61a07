package app.registry;

import f3.ResourceCodec;

/**
 * Pairs a data type with its resource codec; both references are fixed at construction.
 */
public final class EncoderEntry {

    public final Class dataType;
    public final ResourceCodec codec;

    public EncoderEntry(Class dataType, ResourceCodec codec) {
        this.dataType = dataType;
        this.codec = codec;
    }
}
