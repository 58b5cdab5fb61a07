package af;

/** Settings the app received at start. */
public final class AppSettings {
}
