/*
 * Stand-in for the Facebook SDK's web dialog completion listener (under an obfuscated name); this
 * is not the real SDK. Written from the calls in the project's files.
 */
package com.facebook.internal;

/** Told when a web dialog finishes; the stand-in dialog never does. */
public interface q0_2 {
}
