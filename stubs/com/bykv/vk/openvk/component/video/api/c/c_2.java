/*
 * Stand-in for the Pangle ad SDK's video component (com.bykv.vk.openvk.component.video.api.c); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bykv.vk.openvk.component.video.api.c;

import java.util.HashMap;
import java.util.Map;

/** One video to play or preload: where it is cached, its url, size, start position and extras. */
public class c_2 {
    public final String cacheDir;
    public final String url;
    public int f;
    public int g;
    public long h;
    public boolean i;
    public final Map<String, Object> extras = new HashMap<>();

    public c_2(String cacheDir, String url) {
        this.cacheDir = cacheDir;
        this.url = url;
    }

    public void a(String key, Object value) {
        extras.put(key, value);
    }
}
