package app.ui.list;

/** Hilt's injector for AppManagerFragment, implemented by the fragment component. */
public interface AppManagerFragmentInjector {
}
