package app.di;

/** Hilt's injector for App, implemented by the singleton component. */
public interface SingletonEntryPoint {
}
