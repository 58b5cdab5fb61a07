package app.payload;

/** The body that a RemoteRequest carries to its URL; nothing reads into it yet. */
public final class RequestPayload {
}
