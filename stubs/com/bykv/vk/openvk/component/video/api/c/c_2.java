/*
 * Stand-in for the Pangle ad SDK; this is not the real SDK.
 * Written from the calls in the project's files, with only the members they use. Nothing here touches the network.
 */
package com.bykv.vk.openvk.component.video.api.c;

import java.util.HashMap;
import java.util.Map;

import videometa.VideoMeta;

/** One video to play or preload: where it comes from, where its cached copy goes, its size, start position and extras. */
public class c_2 {
    public String url;
    public int f;
    public int g;
    public long h;
    public boolean i;
    public final Map<String, Object> extras = new HashMap<>();
    /** The video's description. */
    public VideoMeta c;
    /** The description of its short version, used when e() is true. */
    public VideoMeta d;
    /** The cache directory. */
    public String e;
    /** The player type. */
    public int j;
    public String fileName;
    public boolean useShortVersion;
    public long cacheSize;

    public c_2(String cacheDir, String url) {
        this.url = url;
    }

    public void a(String key, Object value) {
        extras.put(key, value);
    }

    /** Whether the short version is used. */
    public boolean e() {
        return useShortVersion;
    }

    /** The video's URL. */
    public String f() {
        return url;
    }

    /** The cached file's name. */
    public String g() {
        return fileName;
    }

    /** How many bytes to cache ahead. */
    public long b() {
        return cacheSize;
    }
}
