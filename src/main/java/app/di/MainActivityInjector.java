package app.di;

/** Hilt's injector for MainActivity, implemented by the activity component. */
public interface MainActivityInjector {
}
