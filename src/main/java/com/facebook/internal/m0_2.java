package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/** Reflection helpers that give null instead of throwing, and the Facebook app-id lookup. */
public final class m0_2 {
    private m0_2() {
    }

    /** The named public method of the named class, or null when either is missing. */
    public static Method x(String className, String methodName, Class... parameterTypes) {
        try {
            return w(Class.forName(className), methodName, parameterTypes);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The named public method of the class, or null when it is missing. */
    public static Method w(Class type, String methodName, Class... parameterTypes) {
        try {
            return type.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method; null when the call fails. */
    public static Object B(Object receiver, Method method, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return null;
        }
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
