/*
 * Pairs a data class with the ResourceEncoder for it; both are fixed at construction.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {

    public final Class dataType;
    public final ResourceEncoder codec;

    public EncoderEntry(Class dataType, ResourceEncoder codec) {
        this.dataType = dataType;
        this.codec = codec;
    }
}
