package request;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import response.HttpResponse;

/**
 * A GET request of the SDK's network layer. There is no ad server to reach here: every request
 * fails as it would offline.
 */
public final class HttpRequest {
    public String url;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public HttpResponse execute() throws IOException {
        throw new IOException("offline: " + url + " is not reachable");
    }
}
