/*
 * Parses a URL string with URI.create and keeps it only when its scheme is http or https. toString
 * gives back the URI's text.
 */
package net;

import java.net.URI;

/** An http or https url. */
public final class RequestUrl {
    public final URI uri;

    private RequestUrl(URI uri) {
        this.uri = uri;
    }

    public static RequestUrl parse(String url) {
        URI uri = URI.create(url);
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        return new RequestUrl(uri);
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
