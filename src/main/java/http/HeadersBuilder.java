package http;

import java.util.ArrayList;
import java.util.List;

import ad.dislike.Headers;

/** Collects HTTP header lines; a name may repeat. */
public final class HeadersBuilder {
    public final int kind;
    private final List<String[]> lines = new ArrayList<>();

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }

    public HeadersBuilder add(String name, String value) {
        lines.add(new String[] {name, value});
        return this;
    }

    /** Drops every line of the name, compared without case. */
    public HeadersBuilder removeAll(String name) {
        lines.removeIf(line -> line[0].equalsIgnoreCase(name));
        return this;
    }

    public Headers build() {
        Headers headers = new Headers();
        for (String[] line : lines) {
            headers.add(line[0], line[1]);
        }
        return headers;
    }
}
