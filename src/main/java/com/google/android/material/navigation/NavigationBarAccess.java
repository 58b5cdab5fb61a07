package com.google.android.material.navigation;

import java.lang.reflect.Field;

/**
 * Reads the item listeners of a NavigationBarView, which it keeps in private fields without
 * getters, for the copy of its menu callback that is merged into ViewCallbackHandler.
 */
public final class NavigationBarAccess {
    private NavigationBarAccess() {
    }

    public static NavigationBarView.OnItemSelectedListener getSelectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemSelectedListener) read(view, "selectedListener");
    }

    public static NavigationBarView.OnItemReselectedListener getReselectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemReselectedListener) read(view, "reselectedListener");
    }

    private static Object read(NavigationBarView view, String name) {
        try {
            Field field = NavigationBarView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
