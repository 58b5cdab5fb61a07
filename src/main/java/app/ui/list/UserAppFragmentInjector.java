package app.ui.list;

/** Hilt's injector for UserAppFragment, implemented by the fragment component. */
public interface UserAppFragmentInjector {
}
