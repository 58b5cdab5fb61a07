/*
 * Hands out new request objects: a fresh HttpRequest for a GET and a fresh PostRequest for a POST.
 */
package httpclient;

import httprequest.PostRequest;

import request.HttpRequest;

/** Makes the SDK's HTTP requests. */
public class HttpClient {
    public HttpRequest newGetRequest() {
        return new HttpRequest();
    }

    public PostRequest newPostRequest() {
        return new PostRequest();
    }
}
