/*
 * Builds a request from a builder's fields: the url, the method, the headers built once into a
 * HeaderList, the body, and the tags as a read-only map. HeaderList.newBuilder copies the headers
 * back into a fresh builder, so a changed request can be made without touching this one.
 */
package net;

import java.util.Collections;
import java.util.Map;

import ad.dislike.Headers;
import app.playable.PlayableCache;
import http.HeadersBuilder;

/** A built HTTP request (from a kind 12 PlayableCache builder): url, method, headers, body, tags. */
public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final HeaderList headers;
    public final Object body;
    public final Map tags;

    public HttpRequest(PlayableCache builder) {
        url = (RequestUrl) builder.entries;
        method = (String) builder.rootPath;
        headers = new HeaderList(((HeadersBuilder) builder.payload).build());
        body = builder.pendingKeys;
        // A builder without tags gets the empty map, so readers of tags never have to check for
        // null.
        tags = builder.preloadTimes == null ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.preloadTimes);
    }

    /** The request's headers; newBuilder copies them for a new request. */
    public static final class HeaderList {
        public final Headers headers;

        HeaderList(Headers headers) {
            this.headers = headers;
        }

        public HeadersBuilder newBuilder() {
            HeadersBuilder builder = new HeadersBuilder(1);
            // Pairs are added in index order, so a repeated header name stays repeated, in the
            // same order, in the new builder.
            for (int i = 0; i < headers.size(); i++) {
                builder.add(headers.name(i), headers.value(i));
            }
            return builder;
        }
    }
}
