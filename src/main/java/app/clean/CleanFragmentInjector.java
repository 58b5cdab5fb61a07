package app.clean;

/** Hilt's injector for CleanFragment, implemented by the fragment component. */
public interface CleanFragmentInjector {
}
