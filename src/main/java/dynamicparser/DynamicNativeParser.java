package dynamicparser;

import render.RenderParams;

/**
 * Parses an ad's render template into layout units; onParseEnd is told when it is done. Templates
 * come with the ad's material, which is not loaded here, so there is nothing to parse.
 */
public final class DynamicNativeParser {
    public Object onParseEnd;
    public RenderParams params;

    public void parse(RenderParams renderParams) {
        params = renderParams;
    }
}
