/*
 * Fixed record of a source class, a target class and the ResourceDecoder between them;
 * ViewHolder.getTargetTypes matches queries against the two classes.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final ResourceDecoder converter;

    public ConverterEntry(Class sourceType, Class targetType, ResourceDecoder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
