/*
 * Pairs a data class with the Encoder for it; both are fixed at construction.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

public final class DecoderEntry {

    public final Class dataType;
    public final Encoder codec;

    public DecoderEntry(Class dataType, Encoder codec) {
        this.dataType = dataType;
        this.codec = codec;
    }
}
