package app.clean;

/** Hilt's injector for NothingCleanFragment, implemented by the fragment component. */
public interface NothingCleanFragmentInjector {
}
