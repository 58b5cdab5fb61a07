package model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import common.TypedHolder;

/** A model loader that loads through its holder's target; it takes no model by itself. */
public final class IndexedModelLoader implements ModelLoader {
    public final TypedHolder holder;
    public final int kind;

    public IndexedModelLoader(TypedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
