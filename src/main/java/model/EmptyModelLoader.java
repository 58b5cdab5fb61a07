package model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/** A loader that handles no model and builds no data; the registry hands it out while its entries are in use. */
public final class EmptyModelLoader implements ModelLoader {
  public final int kind;

  public EmptyModelLoader(int kind) {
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
