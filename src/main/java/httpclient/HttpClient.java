package httpclient;

import httprequest.PostRequest;

/** Makes the SDK's requests. */
public final class HttpClient {
    public PostRequest newPostRequest() {
        return new PostRequest();
    }
}
