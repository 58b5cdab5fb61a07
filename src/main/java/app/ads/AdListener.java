package app.ads;

/** Hilt's injector for one more of the app's fragments, implemented by the fragment component. */
public interface AdListener {
}
