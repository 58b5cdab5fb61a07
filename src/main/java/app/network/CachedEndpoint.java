/*
 * Holds an endpoint URL with an expiry time in milliseconds and an integer priority, all fixed at
 * construction.
 */
package app.network;

import java.net.URL;

public final class CachedEndpoint {
    public final URL endpoint;
    public final long expiryMillis;
    public final int priority;

    public CachedEndpoint(int priority, URL url, long expiryMillis) {
        this.priority = priority;
        this.endpoint = url;
        this.expiryMillis = expiryMillis;
    }
}
