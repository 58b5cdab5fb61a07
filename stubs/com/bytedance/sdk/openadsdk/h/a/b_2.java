/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files: a stats event that is filled in and reported;
 * nothing is sent anywhere.
 */
package com.bytedance.sdk.openadsdk.h.a;

/** A stats event: its type and its JSON payload as text. */
public class b_2 {
    /** Event type, such as "api_method". */
    public String a;
    /** Event payload, a JSON object as text. */
    public String k;
}
