package app.fragments;

/** Hilt's injector for SuccessFragment, implemented by the fragment component. */
public interface FragmentDependencies {
}
