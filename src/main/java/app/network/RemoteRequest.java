/*
 * Bundles a target URL, a request payload and a string tag into one value whose fields are set
 * once in the constructor.
 */
package app.network;

import app.payload.RequestPayload;

import java.net.URL;

public final class RemoteRequest {
    public final URL url;

    public final RequestPayload options;

    public final String tag;

    public RemoteRequest(URL url, RequestPayload options, String tag) {
        this.url = url;
        this.options = options;
        this.tag = tag;
    }
}
