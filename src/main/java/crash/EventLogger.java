package crash;

/** Logs Crashlytics' events to analytics. */
public interface EventLogger {
}
