/*
 * Holds one instance, made when the class loads, so every caller of getInstance shares the same
 * HttpClient.
 */
package netcore;

import httpclient.HttpClient;

/** Holds the SDK's HTTP client. */
public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    public final HttpClient client = new HttpClient();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }
}
