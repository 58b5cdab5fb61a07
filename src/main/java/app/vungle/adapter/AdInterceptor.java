package app.vungle.adapter;

/** Looks at an ad's requests before they are sent. */
public interface AdInterceptor {
}
