package app.registry;

import f3.DataCodec;

/**
 * Pairs a data type with the codec that handles it; both references are fixed at construction.
 */
public final class DecoderEntry {

    public final Class dataType;
    public final DataCodec codec;

    public DecoderEntry(Class dataType, DataCodec codec) {
        this.dataType = dataType;
        this.codec = codec;
    }
}
