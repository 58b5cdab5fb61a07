/*
 * Stand-in for the Facebook SDK (com.facebook.internal); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.internal;

import b9.ImageCallback;
import s5.ImageResult;

/** Hands an image result to its callback. */
public interface i_2 {
    void c(ImageResult result, ImageCallback callback);
}
