package app.widget.hilt;

/** Hilt's injector for GuideWidgetFragment, implemented by the fragment component. */
public interface GuideWidgetFragmentInjector {
}
