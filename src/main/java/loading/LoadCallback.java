package loading;

/** Told when a request fails. */
public interface LoadCallback {
    void onRequestFailed(int code, String message, Throwable error);
}
