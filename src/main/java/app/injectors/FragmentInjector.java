package app.injectors;

/** Hilt's injector for one more of the app's fragments, implemented by the fragment component. */
public interface FragmentInjector {
}
