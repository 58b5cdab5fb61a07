package reflection;

import java.lang.reflect.Method;

/**
 * Finds methods of optional SDK components by name.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The class's method with those parameter types, or null when the class or method is absent. */
    public static Method findMethod(String className, String name, Class... parameterTypes) {
        try {
            return Class.forName(className).getMethod(name, parameterTypes);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
