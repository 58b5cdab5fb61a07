package model;

/** Makes a data loader; the registry hands it the loaders it wraps. */
public interface LoaderFactory {
    DataLoader createDataSource(ModelLoaderRegistry registry);
}
