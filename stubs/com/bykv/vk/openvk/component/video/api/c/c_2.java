/*
 * Stand-in for the Pangle SDK's video component (com.bykv.vk.openvk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bykv.vk.openvk.component.video.api.c;

import videometa.VideoMeta;

/** A video to play or cache: where it comes from and where its cached copy goes. */
public class c_2 {
    /** The video's description. */
    public VideoMeta c;
    /** The description of its short version, used when e() is true. */
    public VideoMeta d;
    /** The cache directory. */
    public String e;
    /** The player type. */
    public int j;
    public String url;
    public String fileName;
    public boolean useShortVersion;
    public long cacheSize;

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
