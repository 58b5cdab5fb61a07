package model;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A {@link ModelLoader} that either tries each loader of a list in turn, or turns an Android
 * resource id into an {@code android.resource} {@link Uri} for a wrapped loader.
 */
@SuppressWarnings("unused")
public final class MultiModelLoader implements ModelLoader {

  /**
   * Holds a List of ModelLoader when kind is 0, or one wrapped ModelLoader when kind is 1. Context
   * is the matching pool of throwable lists or Resources.
   */
  public final Object loaders;
  public final Object context;
  public final int kind;

  public MultiModelLoader(List modelLoaders, Pools.Pool arrayPool) {
    kind = 0;
    this.loaders = modelLoaders;
    this.context = arrayPool;
  }

  public MultiModelLoader(Resources resources, ModelLoader uriLoader) {
    kind = 1;
    this.context = resources;
    this.loaders = uriLoader;
  }

  @Override
  public boolean handles(Object model) {
    // Kind 0 handles a model when any wrapped loader does, and returns false for an empty list.
    // Kind 1 claims every model without checking its type.
    switch (kind){
      case 0 -> {
        for (ModelLoader modelLoader : (List<ModelLoader>)loaders) {
          if (modelLoader.handles(model)) {
            return true;
          }
        }
        return false;
      }
    }
    return true;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height,
      Options options) {
    switch (kind){
      case 0 -> {
        // Loaders that don't handle the model, or return null load data, are skipped. sourceKey
        // ends up as the key of the last loader that produced data.
        int size = ((List<ModelLoader>)loaders).size();
        ArrayList<Object> fetchers = new ArrayList<>(size);
        Key sourceKey = null;
        for (int i = 0; i < size; i++) {
          ModelLoader modelLoader = ((List<ModelLoader>)loaders).get(i);
          if (!modelLoader.handles(model)) {
            continue;
          }
          ModelLoader.LoadData loadData = modelLoader.buildLoadData(model, width, height, options);
          if (loadData != null) {
            sourceKey = loadData.sourceKey;
            fetchers.add(loadData.fetcher);
          }
        }
        // Returns null when no loader produced data, the same result a single loader gives when it
        // has nothing to load.
        return !fetchers.isEmpty() && sourceKey != null
                ? new ModelLoader.LoadData(sourceKey, new MultiFetcher(fetchers, (Pools.Pool)this.context)) : null;
      }
      default -> {
        // For this kind, the model must be an Integer resource id.
        Integer resourceId = (Integer)model;
        Object uri = resourceId;
        try {
          uri =
                  Uri.parse(
                          ContentResolver.SCHEME_ANDROID_RESOURCE
                                  + "://"
                                  + ((Resources) this.context).getResourcePackageName(resourceId)
                                  + '/'
                                  + ((Resources) this.context).getResourceTypeName(resourceId)
                                  + '/'
                                  + ((Resources) this.context).getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
          // An unknown id is logged only when the ResourceLoader tag allows WARN. Null load data
          // is then returned instead of an exception.
          if (Log.isLoggable("ResourceLoader", Log.WARN)) {
            Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
          }
          uri = null;
        }
        return uri != null ? ((ModelLoader)loaders).buildLoadData(uri, width, height, options) : null;
      }
    }
  }

  @Override
  public String toString() {
    // Kind 1 falls back to Object's default string.
    switch (kind){
      case 0 -> {
        StringBuilder sb = new StringBuilder("MultiModelLoader{modelLoaders=")
                .append(Arrays.toString(((List<ModelLoader>) loaders).toArray()));
        sb.append('}');
        return sb.toString();
      }
    }
    return super.toString();
  }
}
