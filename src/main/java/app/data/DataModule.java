package app.data;

/** The app's Hilt module; RepositoryProvider builds each repository it provides from the application context. */
public final class DataModule {
}
