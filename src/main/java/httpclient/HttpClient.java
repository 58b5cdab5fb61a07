package httpclient;

import request.HttpRequest;

/** Makes the SDK's HTTP requests. */
public class HttpClient {
    public HttpRequest newGetRequest() {
        return new HttpRequest();
    }
}
