package app.clean;

/** Hilt's injector for ExecuteCleanFragment, implemented by the fragment component. */
public interface ExecuteCleanFragmentInjector {
}
