package signals;

import java.util.List;

/** Session signals of a bid token: config extension, token ordinal, stored ad tokens and user agent. */
public final class SessionConfig {

    public final String configExtension;
    public final int ordinalViewCount;
    public final List adTokens;
    public final String userAgent;

    public SessionConfig(String configExtension, int ordinalViewCount, List adTokens, String userAgent) {
        this.configExtension = configExtension;
        this.ordinalViewCount = ordinalViewCount;
        this.adTokens = adTokens;
        this.userAgent = userAgent;
    }
}
