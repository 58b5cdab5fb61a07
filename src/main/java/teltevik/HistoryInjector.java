package teltevik;

/** Hilt's injector for HistoryFragment, implemented by the fragment component. */
public interface HistoryInjector {
}
