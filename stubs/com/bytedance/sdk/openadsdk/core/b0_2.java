/*
 * Stand-in for Firebase Crashlytics' data-collection switch (under an obfuscated name in the Pangle
 * package); this is not the real SDK. Written from the calls in the project's files.
 */
package com.bytedance.sdk.openadsdk.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes h once the user lets crash reports be sent. */
public final class b0_2 {
    public final TaskCompletionSource h = new TaskCompletionSource();
}
