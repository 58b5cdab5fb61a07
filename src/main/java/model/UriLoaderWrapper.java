package model;

import com.bumptech.glide.load.model.ModelLoader;

/** Loads data through a Uri model loader. */
public class UriLoaderWrapper implements DataLoader {
    public final ModelLoader loader;
    public final int kind;

    public UriLoaderWrapper(ModelLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
