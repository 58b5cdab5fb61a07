package app.clean;

/** Hilt's injector for ScanCleanFileFragment, implemented by the fragment component. */
public interface FragmentEntryPoint {
}
