package app.ui.list;

/** Hilt's injector for SystemAppFragment, implemented by the fragment component. */
public interface SystemAppFragmentInjector {
}
