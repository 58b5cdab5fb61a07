package httprequest;

import java.util.LinkedHashMap;
import java.util.Map;

import response.HttpResponse;

/**
 * A POST request of the SDK's network layer. There is no ad server to reach here, so a request
 * gets no response.
 */
public final class PostRequest {
    public String url;
    public String body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void setBody(String body) {
        this.body = body;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** The server's response, or null when none came. */
    public HttpResponse execute() {
        return null;
    }
}
