package model;

import java.util.List;

/** The model loaders cached for one model class. */
public final class LoaderCacheEntry {
    public final List loaders;

    public LoaderCacheEntry(List loaders) {
        this.loaders = loaders;
    }
}
