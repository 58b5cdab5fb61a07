/*
 * Keeps an ordered list of LoaderEntry records and builds ModelLoader instances from them for a
 * model class, optionally also matched on data class. A factory's build receives this registry and
 * may ask it for loaders again. The inProgress set makes such nested calls skip entries already
 * being built. getModelLoaders, buildLoader and getDataClasses are synchronized. On any failure
 * they clear inProgress before rethrowing, so a failed build does not leave entries skipped for
 * good.
 */
package model;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;

import ads.AppAdsHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/** Builds {@link ModelLoader ModelLoaders} from the registered entries. */
public final class ModelLoaderRegistry {

  /**
   * Always EMPTY_POOL; it is only null-checked before a MultiModelLoader is built.
   */
  public final AppAdsHolder listPool;
  /**
   * Returned when no loader was built because the matching entries were already in use.
   */
  public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(1);
  public static final AppAdsHolder EMPTY_POOL = new AppAdsHolder(10);

  public final ArrayList<LoaderEntry> entries = new ArrayList<>();
  /** Entries whose loaders are currently being built. */
  public final HashSet<LoaderEntry> inProgress = new HashSet<>();
  /**
   * Passed to each MultiModelLoader this registry creates.
   */
  public final Pools.Pool arrayPool;

  public ModelLoaderRegistry(Pools.Pool arrayPool) {
    this.listPool = EMPTY_POOL;
    this.arrayPool = arrayPool;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public synchronized List getModelLoaders(Class modelClass) {
    try {
      List<ModelLoader> modelLoaders = new ArrayList<>();
      for (LoaderEntry entry : entries) {
        if (inProgress.contains(entry)) {
          continue;
        }
        if (entry.handles(modelClass)) {
          // Marking the entry before build stops a factory that calls back into this registry from
          // building the same entry again, which would recurse without end.
          inProgress.add(entry);
          ModelLoader modelLoader = entry.factory.build(this);
          // A factory that returns null fails here, and the catch clears inProgress.
          Objects.requireNonNull(modelLoader, "Argument must not be null");
          modelLoaders.add(modelLoader);
          inProgress.remove(entry);
        }
      }
      return modelLoaders;
    } catch (Throwable t) {
      inProgress.clear();
      throw t;
    }
  }


  @SuppressWarnings({"rawtypes", "unchecked"})
  public synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
    try {
      List<ModelLoader> loaders = new ArrayList<>();
      boolean ignoredAnyFactories = false;

      for (LoaderEntry entry : entries) {
        // Ignore any entries we're already using.
        if (inProgress.contains(entry)) {
          ignoredAnyFactories = true;
          continue;
        }
        boolean factoryMatch = false;
        if (entry.handles(modelClass) &&
                entry.resourceClass.isAssignableFrom(dataClass)){
          factoryMatch = true;
        }
        if (factoryMatch) {
          inProgress.add(entry);
          loaders.add(buildEntryLoader(entry));
          inProgress.remove(entry);
        }
      }

      // Example: two matches give a MultiModelLoader over both, and one match is returned as is.
      // No match gives EMPTY_LOADER if some entry was skipped as in use; otherwise
      // NoModelLoaderAvailableException is thrown.
      if (loaders.size() > 1) {
        Objects.requireNonNull(listPool);
        return new MultiModelLoader(loaders, arrayPool);
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else {
        // Nothing was built: fall back to the empty loader if entries were skipped because they
        // were already in use.
        if (ignoredAnyFactories) {
          return EMPTY_LOADER;
        } else {
          throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
      }
    } catch (Throwable t) {
      inProgress.clear();
      throw t;
    }
  }

  /**
   * Not synchronized itself; buildLoader calls it while holding the lock.
   */
  public ModelLoader buildEntryLoader(LoaderEntry entry) {
    return (ModelLoader) Objects.requireNonNull(entry.factory.build(this), "Argument must not be null");
  }

  /**
   * Lists each distinct resource class of the matching entries, in first-seen order. A repeated
   * resource class is dropped by the contains check.
   */
  public synchronized List getDataClasses(Class modelClass) {
    List<Class<?>> result = new ArrayList<>();

    for (LoaderEntry entry : entries) {
      if (result.contains(entry.resourceClass)) {
        continue;
      }
      if (entry.handles(modelClass)) {
        result.add(entry.resourceClass);
      }
    }

    return result;
  }
}
