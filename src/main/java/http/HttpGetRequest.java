package http;

import java.util.LinkedHashMap;
import java.util.Map;

/** A GET request: its URL and the headers to send. */
public class HttpGetRequest {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HttpGetRequest(String url) {
        this.url = url;
    }

    public HttpGetRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
