/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

/** A stored record of named values under an id (the SDK's obfuscated name for its cookie). */
public class i_2 {

    public final String id;
    public final Map<String, Object> values = new HashMap<>();

    public i_2(String id) {
        this.id = id;
    }

    /** The long value stored under key, or null. */
    public Long b(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : null;
    }

    /** The string value stored under key, or null. */
    public String c(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void d(String key, String value) {
        values.put(key, value);
    }

    public void d(String key, long value) {
        values.put(key, value);
    }
}
