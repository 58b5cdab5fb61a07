package com.facebook.internal;

import java.lang.reflect.Method;

/** Reflection helpers that give null instead of throwing. */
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
}
