package model;

import com.bumptech.glide.load.model.ModelLoader;

/** Builds a ModelLoader; the registry is handed in so a factory can build the loaders it wraps. */
public interface ModelLoaderFactory {
  ModelLoader build(ModelLoaderRegistry registry);
}
