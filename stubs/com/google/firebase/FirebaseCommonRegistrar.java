/*
 * Stand-in for Firebase Common; this is not the real SDK.
 * Written from the calls in the project's files: the two values that the library-version
 * components read from the platform.
 */
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    /** The app's minimum SDK version, or "" where the platform doesn't report it. */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(info.minSdkVersion);
    }

    /** The value made safe for a version string: spaces and slashes become underscores. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
