package com.verification.sdk.library.core.session;

/** Which side reports an ad session's impression. */
public enum ImpressionOwner {
    NATIVE
}
