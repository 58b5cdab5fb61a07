/*
 * Holds one shared fallback LoadPath, built once in the static block, plus a per-instance ArrayMap
 * and AtomicReference that start empty.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {

    public static final LoadPath DEFAULT;
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();

    static {
        Class<?> d1 = Object.class;
        Class<?> d2 = Object.class;
        Class<?> d3 = Object.class;
        List d4 = Collections.emptyList();
        UnitTranscoder d5 = new UnitTranscoder();

        // The single DecodePath uses Object for all three types, an empty decoder list and a
        // UnitTranscoder, so it describes no real conversion.
        DecodePath descriptor = new DecodePath(d1, d2, d3, d4, d5, null);
        Class<?> c2 = Object.class;
        Class<?> c3 = Object.class;
        Class<?> c1 = Object.class;

        // DEFAULT wraps that one path in a LoadPath typed Object throughout.
        DEFAULT = new LoadPath(c2, c3, c1, Collections.singletonList(descriptor), null);
    }
}
