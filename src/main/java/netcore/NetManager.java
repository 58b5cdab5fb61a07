package netcore;

import httpclient.HttpClient;

/** The SDK's network layer: one shared client. */
public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    public final Object client = new HttpClient();

    public static NetManager getInstance() {
        return INSTANCE;
    }
}
