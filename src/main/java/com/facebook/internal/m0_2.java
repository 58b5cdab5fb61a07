/*
 * Several roles under one obfuscated name. So far: the Facebook SDK's app-id lookup (v), written
 * from its callers; this is not the real SDK.
 */
package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class m0_2 {

    private m0_2() {
    }

    /** The Facebook app id from the manifest's meta-data, or null when there is none. */
    public static String v(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id instanceof String ? (String) id : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
