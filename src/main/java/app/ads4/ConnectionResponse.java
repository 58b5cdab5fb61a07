package app.ads4;

import java.net.HttpURLConnection;

/** The answer of an opened HTTP connection. */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
