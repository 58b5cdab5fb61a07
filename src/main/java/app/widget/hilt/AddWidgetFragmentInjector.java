package app.widget.hilt;

/** Hilt's injector for AddWidgetFragment, implemented by the fragment component. */
public interface AddWidgetFragmentInjector {
}
