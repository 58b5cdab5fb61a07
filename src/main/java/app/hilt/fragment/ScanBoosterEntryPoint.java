package app.hilt.fragment;

/** Hilt's injector for ScanBoosterFragment, implemented by the fragment component. */
public interface ScanBoosterEntryPoint {
}
